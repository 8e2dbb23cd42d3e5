package com.bellabex.aidianji.utils;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Gson解析工具类
 */
public final class GsonUtils {
    public static final GsonUtils INSTANCE = new GsonUtils();
    private GsonUtils() {
    }
    private static  Gson gson = new Gson();

    public final String beanToJson(Object any) {
        String json = null;
        // gson is set once at class load and never reassigned in this class, so this branch always
        // runs.
        if (gson != null) {
            json = gson.toJson(any);
        }
        return json;
    }

    public final <T> T jsonToBean(String jsonString, Class<T> cls) {
        T any = null;
        if (gson != null) {
            any = gson.fromJson(jsonString, cls);
        }
        return any;
    }


    /**
     * 将 JSON 数组字符串解析为列表
     * @param <T> 元素类型
     */
    public final <T> List<T> jsonToList(final String list, final Class<T> cls) {
        // Each element is converted separately with a fresh instance. The list keeps the input
        // order.
        final Gson gson = new Gson();
        final List<T> mList = new ArrayList<>();
        for (JsonElement elem : new JsonParser().parse(list).getAsJsonArray()) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

}

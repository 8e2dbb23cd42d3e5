package com.bellabex.aidianji.utils;

import android.content.Context;

/**
 * 根据手机分辨率进行 dp 与 px 的转换
 *
 */
public final class DensityUtil {
    public static final DensityUtil INSTANCE = new DensityUtil();
    private DensityUtil() {
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public final int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to nearest, e.g. 10dp at density
        // 2.75 is 27.5, giving 28px.
        return (int)((dpValue*scale)+ 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public final int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse, e.g. 45px at density 2.0 is 22.5, giving 23dp.
        return (int)((pxValue/scale)+ 0.5f);
    }

}

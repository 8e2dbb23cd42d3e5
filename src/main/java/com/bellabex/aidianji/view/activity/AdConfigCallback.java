package com.bellabex.aidianji.view.activity;

import android.text.TextUtils;

import com.bellabex.aidianji.bean.ApiResponse;
import com.bellabex.aidianji.bean.AppInfo;

import api.ApiCallback;

import kotlin.text.StringsKt;

import util.AppLogger;
import util.SpUtils;

public final class AdConfigCallback extends ApiCallback<AppInfo> {

    @Override
    public void onSuccess(ApiResponse<AppInfo> response) {
        AppInfo result = response != null ? response.getData() : null;
        if (result != null) {
            String bannerUrl = result.getUrl();
            AppLogger.INSTANCE.log("获取广告开关接口onSuccess 评论=" + result.getABoolean()
                    + " 广告=" + result.getABooleanAd() + " 在线客服="
                    + result.getABooleanView() + " bannerUrl= " + bannerUrl);
            // Only the part before the first ';' is kept, e.g. "a;b" stores "a". A null or empty
            // url is stored as it came.
            if (!TextUtils.isEmpty(bannerUrl)) {
                if (StringsKt.contains(bannerUrl, ";", false)) {
                    bannerUrl = StringsKt.split(bannerUrl, new String[]{";"}, false, 0).get(0);
                }
            }
            // All four values are overwritten on every non-null result. Failures keep the previous
            // ones.
            SpUtils.INSTANCE.put("spKeyBannerUrl", bannerUrl);
            SpUtils.INSTANCE.put("spKeyBooleanAd", result.getABooleanAd());
            SpUtils.INSTANCE.put("spKeyBooleanView", result.getABooleanView());
            SpUtils.INSTANCE.put("spKeyBooleanComment", result.getABoolean());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

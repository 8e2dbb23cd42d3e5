package com.bellabex.aidianji.view.activity;

import com.bellabex.aidianji.bean.ApiResponse;
import com.bellabex.aidianji.bean.FreeCountBean;

import api.ApiCallback;

import util.AppLogger;
import util.SpUtils;

public final class FreeCountCallback extends ApiCallback<FreeCountBean> {

    @Override
    public void onSuccess(ApiResponse<FreeCountBean> response) {
        // A null response or null data leaves all three stored counts unchanged. Failures are
        // ignored too, so earlier cached values stay.
        FreeCountBean freeCountBean = response != null ? response.getData() : null;
        if (freeCountBean != null) {
            SpUtils.INSTANCE.put("spKeyFreeCount", freeCountBean.getTimes());
            SpUtils.INSTANCE.put("spKeyFreeCountVideo", freeCountBean.getVideoTimes());
            SpUtils.INSTANCE.put("spKeyFreeCountGift", freeCountBean.getGiftTimes());
            AppLogger.INSTANCE.log("免费次数 freeCountBean=" + freeCountBean);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

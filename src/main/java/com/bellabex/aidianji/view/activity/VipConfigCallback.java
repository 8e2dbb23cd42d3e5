package com.bellabex.aidianji.view.activity;

import com.bellabex.aidianji.bean.ApiResponse;
import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.bean.UserBean;

import api.ApiCallback;

import util.AppLogger;
import util.SpUtils;

public final class VipConfigCallback extends ApiCallback<UserBean> {
    private final LoginSaveBean bean;

    public VipConfigCallback(LoginSaveBean bean) {
        this.bean = bean;
    }

    @Override
    public void onSuccess(ApiResponse<UserBean> response) {
        UserBean userBean = response != null ? response.getData() : null;
        if (userBean != null) {
            // Only the VIP flag and V_t are copied onto the locally loaded login bean. The whole
            // bean is then written back under the key it was read from, so its other fields are
            // kept.
            bean.setVIP(userBean.isVIP());
            bean.setV_t(userBean.getV_t());
            SpUtils.INSTANCE.putObject("spKeyLoginBean", bean);
            AppLogger.INSTANCE.log("获取VIP配置接口onSuccess " + userBean + " === " + bean);
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}

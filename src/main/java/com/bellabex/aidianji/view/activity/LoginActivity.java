package com.bellabex.aidianji.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.bellabex.aidianji.base.BaseApplication;
import com.bellabex.aidianji.bean.ApiResponse;
import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.bean.QQLogin;
import com.bellabex.aidianji.bean.QQTokenInfo;
import com.bellabex.aidianji.bean.UserBean;
import com.bellabex.aidianji.databinding.ActivityLoginBinding;
import com.bellabex.aidianji.utils.AppUtils;
import com.bellabex.aidianji.utils.LiveDataBus;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.Arrays;

import api.ApiCallback;

import base.BaseBindingActivity;

import dialog.TipsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import network.ApiService;

import util.SpUtils;
import util.LogUtil;

/**
 * 登录界面：QQ 登录与微信登录
 */
public final class LoginActivity extends BaseBindingActivity<ActivityLoginBinding> {

    //登录结果回调
    public static LoginCallback loginCallback;
    public static final Companion Companion = new Companion();

    //QQ 授权回调
    public final IUiListener qqLoginListener = new IUiListener() {
        @Override
        public void onCancel() {}

        @Override
        public void onComplete(Object o) {
            // The SDK result is parsed as JSON. The token and openid are stored on the shared
            // Tencent instance before getQQUserInfo, which reads its token back from that
            // instance.
            QQTokenInfo info = new Gson().fromJson(String.valueOf(o), QQTokenInfo.class);
            BaseApplication.Companion companion = BaseApplication.Companion;
            Tencent tencent = companion.getTencent();
            if (tencent != null) {
                tencent.setAccessToken(info.getAccess_token(), String.valueOf(info.getExpires_in()));
            }
            Tencent tencent1 = companion.getTencent();
            if (tencent1 != null) {
                tencent1.setOpenId(info.getOpenid());
            }
            LoginActivity.this.getQQUserInfo(info.getOpenid(), info.getAccess_token());
        }

        @Override
        public void onError(UiError e) {}

        @Override
        public void onWarning(int i) {}
    };

    public static final void onAgreeClick(LoginActivity activity, View view) {
        // The agreement box is a selected-state toggle. Both login buttons check it first.
        activity.getBinding().aggreeView.setSelected(!activity.getBinding().aggreeView.isSelected());
    }

    //QQ 登录的点击事件
    public static final void onQQLoginClick(LoginActivity activity, View view) {
        if (!activity.getBinding().aggreeView.isSelected()) {
            LogUtil.INSTANCE.show("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u9690\u79c1\u653f\u7b56\u300b\u548c\u300a\u7528\u6237\u534f\u8bae\u300b");
            return;
        }
        BaseApplication.Companion companion = BaseApplication.Companion;
        Tencent tencent = companion.getTencent();
        // Login starts only when there is no valid session. With a valid session, or no Tencent
        // instance, the tap does nothing.
        if (tencent != null && !tencent.isSessionValid()) {
            Tencent.setIsPermissionGranted(true);
            Tencent tencent1 = companion.getTencent();
            if (tencent1 != null) {
                tencent1.login(activity, "all", activity.qqLoginListener);
            }
        }
    }

    //微信登录的点击事件
    public static final void onWechatLoginClick(LoginActivity activity, View view) {
        if (!activity.getBinding().aggreeView.isSelected()) {
            LogUtil.INSTANCE.show("\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u9690\u79c1\u653f\u7b56\u300b\u548c\u300a\u7528\u6237\u534f\u8bae\u300b");
            return;
        }
        // The request state is the tap time in milliseconds, as text.
        long currentTimeMillis = System.currentTimeMillis();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(currentTimeMillis);
        IWXAPI iwxapi = BaseApplication.Companion.getWxApi();
        if (iwxapi != null) {
            // The WeChat result does not come back here. The code arrives through the "LoginCode"
            // LiveData observed in initData.
            iwxapi.sendReq(req);
        }
    }

    public static final void onUserAgreementClick(LoginActivity activity, View view) {
        ShowTxtActivity.Companion.start(activity, 1);
    }

    public static final void onPrivacyPolicyClick(LoginActivity activity, View view) {
        ShowTxtActivity.Companion.start(activity, 0);
    }

    @Override
    public void initListener() {
        getBinding().aggreeView.setOnClickListener(view -> onAgreeClick(this, view));
        getBinding().tvLoginQq.setOnClickListener(view -> onQQLoginClick(this, view));
        getBinding().tvLoginWx.setOnClickListener(view -> onWechatLoginClick(this, view));
    }

    @Override
    public void initData() {
        //微信授权返回的 code
        LiveDataBus.StickyLiveData data = LiveDataBus.INSTANCE.with("LoginCode");
        // Each code received is exchanged with the server for a login.
        Function1<String, Unit> onCode = code -> {
            loginByWechatCode(code);
            return Unit.INSTANCE;
        };
        data.observerSticky(this, false, new FunctionObserver(onCode));
    }

    @Override
    public void initView() {
        initToolbar(getBinding().toolbar, "");
        // Labels and click listeners are paired by index, so both lists must keep the same order.
        AppUtils.INSTANCE.showTextViewLightRecord(this, getBinding().readView,
                new ArrayList<>(Arrays.asList(new String[]{"\u300a\u7528\u6237\u534f\u8bae\u300b", "\u300a\u9690\u79c1\u653f\u7b56\u300b"})),
                new ArrayList<>(Arrays.asList(new View.OnClickListener[]{
                        view -> onUserAgreementClick(this, view),
                        view -> onPrivacyPolicyClick(this, view)})));
    }

    //获取 QQ 用户信息
    public final void getQQUserInfo(String openid, String accessToken) {
        Tencent tencent;
        // Uses the token stored in qqLoginListener. A null token is passed when there is no
        // Tencent instance.
        new UserInfo(this, (tencent = BaseApplication.Companion.getTencent()) != null ? tencent.getQQToken() : null)
                .getUserInfo(new IUiListener() {
            @Override
            public void onCancel() {}

            @Override
            public void onComplete(Object o) {
                QQLogin login = new Gson().fromJson(String.valueOf(o), QQLogin.class);
                LoginActivity.this.loginByQQ(openid, login, accessToken);
            }

            @Override
            public void onError(UiError e) {}

            @Override
            public void onWarning(int i) {}
        });
    }

    public final void loginByWechatCode(String code) {
        ApiService.INSTANCE.loginByWechat(this, code).observe(this, new ApiCallback<UserBean>() {
            @Override
            public void onFailure(int code, String message) {
                // A failure shows the server message in a dialog, and the screen stays open for
                // another try.
                new TipsDialog(LoginActivity.this).setContent("\u767b\u5f55\u63d0\u793a", String.valueOf(message))
                        .setConfirmButton("\u6211\u77e5\u9053\u4e86").show();
            }

            @Override
            public void onSuccess(ApiResponse<UserBean> response) {
                if (response != null) {
                    UserBean data = response.getData();
                    if (data != null) {
                        // A response without data is ignored with no message.
                        LoginActivity.this.onLoginSuccess(data, false);
                    }
                }
            }
        });
    }

    public final void loginByQQ(String openid, QQLogin login, String accessToken) {
        ApiService.INSTANCE.loginByQQ(openid, login, accessToken).observe(this, new ApiCallback<UserBean>() {
            @Override
            public void onFailure(int code, String message) {
                new TipsDialog(LoginActivity.this).setContent("\u767b\u5f55\u63d0\u793a", String.valueOf(message))
                        .setConfirmButton("\u6211\u77e5\u9053\u4e86").show();
            }

            @Override
            public void onSuccess(ApiResponse<UserBean> response) {
                if (response != null) {
                    UserBean data = response.getData();
                    if (data != null) {
                        LoginActivity.this.onLoginSuccess(data, true);
                    }
                }
            }
        });
    }

    //保存登录信息并关闭界面
    public final void onLoginSuccess(UserBean bean, boolean isQQLogin) {
        // getWx() is read for both QQ and WeChat logins, so it must not be null on any successful
        // response.
        LoginSaveBean saveBean = new LoginSaveBean(bean.isVIP(), isQQLogin, bean.getMemberId(), bean.getOpenId(),
                bean.getWx().getNickname(), bean.getWx().getHeadimgurl(), bean.getV_t());
        // Stored under "spKeyLoginBean" before the callback runs and before the screen closes.
        SpUtils.INSTANCE.putObject("spKeyLoginBean", saveBean);
        if (saveBean.isVIP()) {
            LogUtil.INSTANCE.show("\u5c0a\u656c\u7684VIP\u4f1a\u5458\uff0c\u6b22\u8fce\u56de\u6765");
        } else {
            LogUtil.INSTANCE.show("\u767b\u5f55\u6210\u529f");
        }
        LoginCallback callback = LoginActivity.loginCallback;
        if (callback != null) {
            // The caller gets only the VIP flag.
            callback.onLogin(saveBean.isVIP());
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwards the QQ login page result to qqLoginListener. Without this, QQ login never
        // completes.
        Tencent.onActivityResultData(requestCode, resultCode, intent, qqLoginListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback so it does not outlive this screen.
        loginCallback = null;
    }

    public interface LoginCallback {
        void onLogin(boolean isVip);
    }

    public static final class Companion {
        public Companion() {}

        public final void start(Context context, LoginCallback callback) {
            // The callback sits in a static field, so only the callback from the latest start is
            // used.
            loginCallback = callback;
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}

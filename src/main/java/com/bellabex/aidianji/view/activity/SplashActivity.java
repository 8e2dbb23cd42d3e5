package com.bellabex.aidianji.view.activity;

import android.text.TextUtils;

import com.bellabex.aidianji.bean.LoginSaveBean;
import com.bellabex.aidianji.databinding.ActivitySplashBinding;
import com.bellabex.aidianji.manager.CountDownTimerManager;
import com.bellabex.aidianji.utils.StatusBarUtils;
import com.tencent.mmkv.MMKV;

import dialog.PrivacyDialog;

import ad.AdInitializer;
import ad.OpenScreenAd;
import ad.OpenScreenAd.OpenScreenAdCallback;
import ad.OpenScreenSwitch;

import base.BaseBindingActivity;

import api.ConfigRepository;

import util.AppLogger;
import util.SpUtils;

/**
 * 欢迎界面第一次进入时候会有协议弹框
 */
public final class SplashActivity extends BaseBindingActivity<ActivitySplashBinding> {

    public CountDownTimerManager countDownTimer;

    @Override
    public void initStatusBar() {
        StatusBarUtils.INSTANCE.setStatusBar(this, false, false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        navigateNext();
    }

    /**
     * Each call replaces the field without stopping a timer already running.
     */
    public final void startSplashTimer(long delay) {
        countDownTimer = new SplashCountDownTimer(delay, this);
        countDownTimer.start();
    }

    /**
     * 观察 App 核心业务数据（配置与状态）
     * 包括免费剩余次数、广告开关及 VIP 配置
     */
    public final void observeAppData() {
        // 1. 观察主要配置数据
        ConfigRepository repository = ConfigRepository.INSTANCE;
        // 观察免费剩余次数
        repository.getFreeCount().observe(this, new FreeCountCallback());

        // 观察广告开关配置
        repository.getAdConfig().observe(this, new AdConfigCallback());

        // 2. 观察 VIP 与用户状态
        // 仅在本地存在有效登录数据时触发 VIP 配置观察
        MMKV mmkv = SpUtils.INSTANCE.getMmkv();
        // A missing store, a missing bean or an empty member id each skip the VIP request.
        LoginSaveBean loginSaveBean = (LoginSaveBean) (mmkv != null
                ? mmkv.decodeParcelable("spKeyLoginBean", LoginSaveBean.class) : null);
        if (loginSaveBean != null && !TextUtils.isEmpty(loginSaveBean.getMemberId())) {
            // 观察 VIP 配置与授权状态
            repository.getVipConfig(loginSaveBean.getMemberId()).observe(this, new VipConfigCallback(loginSaveBean));
        }
    }


    /**
     * First launch shows only the privacy dialog; ad SDK init, clearing the flag and the re-entry
     * run only after the user agrees. Later launches go straight to the ad or timer and the
     * observers.
     */
    public final void navigateNext() {
        boolean firstSplash = SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true);
        if (firstSplash) {
            // 第一次进入有协议弹框展示协议
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setAgreeListener(v -> {
                AdInitializer.INSTANCE.init();
                // The flag is cleared before the recursive call so the re-entry takes the else
                // branch instead of showing the dialog again.
                SpUtils.INSTANCE.put("spKeyFirstSplash", false);
                navigateNext();
            });
            privacyDialog.show();
        } else {
            if (OpenScreenSwitch.INSTANCE.isEnabled()) {
                // With the open-screen ad on, the timer starts only when the ad calls onNext, on
                // error or on close, and then waits 500 ms. Without the ad the splash waits 2000
                // ms.
                OpenScreenAd.INSTANCE.show(this, this, getBinding().frameLayout, new OpenScreenAdCallback() {
                    @Override
                    public void onNext(String errorMsg, Integer errorCode) {
                        AppLogger.INSTANCE.log("OpenScreenTools  errorMsg=" + errorMsg);
                        startSplashTimer(500L);
                    }
                });
            } else {
                startSplashTimer(2000L);
            }
            // Observers are registered on every non-first pass, including right after the user
            // agrees.
            observeAppData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null until startSplashTimer runs, e.g. while the dialog or the ad is
        // still up.
        if (countDownTimer != null) {
            countDownTimer.stop();
        }
    }
}

package com.bellabex.aidianji.view.activity;

import android.content.Intent;
import android.net.Uri;

import com.bellabex.aidianji.databinding.ActivityVideoPlayerBinding;

import ad.AdManager;

import base.BaseBindingActivity;
import base.UrlConfig;

public final class VideoPlayerActivity extends BaseBindingActivity<ActivityVideoPlayerBinding> {

    public final AdManager adManager = new AdManager();

    @Override
    public void initView() {
        getBinding().clickPlayer.setOnClickListener(v -> {
            openUrl(true);
        });
        getBinding().recorderPlayer.setOnClickListener(v -> {
            openUrl(false);
        });
    }

    @Override
    public void initData() {
    }

    /**
     * The banner is bound here and released in onDestroy. Keep the two in step.
     */
    @Override
    public void initStatusBar() {
        initToolbar(getBinding().toolbar.toolbar, "新手教程");
        adManager.showBanner(this, getBinding().bannerView);
    }

    /**
     * true opens the player URL, false the recorder URL, in whatever app handles ACTION_VIEW.
     */
    public final void openUrl(boolean isPlayer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(isPlayer ? UrlConfig.INSTANCE.getPlayerUrl() : UrlConfig.INSTANCE.getRecorderUrl()));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adManager.release();
    }
}

package com.bellabex.aidianji.view.activity;

import android.content.Intent;

import com.bellabex.aidianji.manager.CountDownTimerManager;

public final class SplashCountDownTimer extends CountDownTimerManager {
    private final SplashActivity activity;

    public SplashCountDownTimer(long delay, SplashActivity activity) {
        // Interval equals total time, so ticks do nothing and only finish matters.
        super(delay, delay);
        this.activity = activity;
    }

    @Override
    public void onTimerTick(long millisUntilFinished) {
    }

    @Override
    public void onTimerFinish() {
        // Finishing the splash keeps Back from returning to it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

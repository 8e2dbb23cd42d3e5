package com.bellabex.aidianji.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ViewUtils
{

    /**
     * 暂时禁用view，延迟后恢复可点击
     * @param delay 调取方法延迟的时间
     */
    public static void onDelayClick(View view,long delay){
        view.setAlpha(0.5f);
        view.setClickable(false);
        view.setEnabled(false);
        // The restore always runs on the main thread, while the disabling runs on the caller's
        // thread. Each call schedules its own restore, so the earliest one re-enables the view.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() ->
        {
            view.setAlpha(1.0f);
            view.setClickable(true);
            view.setEnabled(true);
        },delay);
    }

}

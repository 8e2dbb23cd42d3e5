/*
 * Stand-in for Umeng's UMConfigure (not served by Maven Central): logs the set-up it is given under
 * the tag "UMConfigure".
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
        Log.i("UMConfigure", "preInit " + appKey + " " + channel);
    }

    public static void setProcessEvent(boolean processEvent) {
        Log.i("UMConfigure", "processEvent " + processEvent);
    }

    /**
     * This only logs, and pushSecret is left out of the log, whereas the SDK starts its collection
     * here.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "init " + appKey + " " + channel + " " + deviceType);
    }
}

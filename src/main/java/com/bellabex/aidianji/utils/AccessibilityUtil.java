package com.bellabex.aidianji.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.bellabex.aidianji.services.AccessibilityClickService;

import java.util.List;

public class AccessibilityUtil {
    /**
     * Matches on the full class name of a running service. A match means the service is running,
     * which may differ from it being switched on in settings.
     */
    public static boolean isSettingOpen(Class<?> cls, Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的服务列表
        List<ActivityManager.RunningServiceInfo> runningService = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : runningService) {
            if (cls.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //跳至辅助功能设置页面
    public static void jumpToSetting(Context context) {
        try {
            // Tries the vendor accessibility screen first and falls back to the standard one. If
            // neither resolves, it returns silently.
            Intent intent = new Intent("com.samsung.accessibility.installed_service");
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return;
                }
            }
            String className,componentName;
            className = AccessibilityClickService.class.getName();
            componentName = context.getPackageName() + "/" + className;
            Bundle bundle = new Bundle();
            // The "package/class" component name is passed both as a plain extra and inside the
            // args bundle.
            bundle.putString(":settings:fragment_args_key", componentName);
            intent.putExtra(":settings:fragment_args_key", componentName);
            intent.putExtra(":settings:show_fragment_args", bundle);
            // This start adds no FLAG_ACTIVITY_NEW_TASK. From a non-activity context it throws,
            // and the catch then retries the standard screen with that flag.
            context.startActivity(intent);
        } catch (Throwable e) {
            try {
                Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Throwable e1) {
                // If the fallback also fails, only a log line is written.
                Log.e("ContentValues", "jumpToSetting: "+e1.getMessage());
            }
        }
    }
}

package com.bellabex.aidianji.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟的类
 *
 */
public final class UMengTools {
    public static final UMengTools INSTANCE = new UMengTools();
    private UMengTools() {}
    /**
     * 获取友盟渠道号
     */
    private final String getChannelName(Context mContext) {
        // The literal key name is the fallback when the package info cannot be read or has no
        // metadata. A present bundle without the entry gives "null".
        String channelName = "UMENG_CHANNEL";
        try {
            ApplicationInfo appInfo = mContext.getPackageManager()
                    .getApplicationInfo(mContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                channelName = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelName;
    }
    /**
     * Umeng预初始化
     */
    public final void preInit(Context mContext) {
        // 友盟APPKEY 自定义渠道
        UMConfigure.preInit(mContext,
                "YOUR_UMENG_APP_KEY", getChannelName(mContext));
        // 设置页面采集模式为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // Set during preInit, before umInit is called.
        UMConfigure.setProcessEvent(true);
    }

    /**
     * 单个点击
     */
    public final void singleMobClick(final Context mContext,final String mKeyId) {
        // The key is used as both event id and label.
        MobclickAgent.onEvent(mContext, mKeyId, mKeyId);
    }
    /**
     * 友盟初始化
     */
    public final void umInit(Context mContext) {
        // Uses the same app key and channel as preInit. The last argument, passed empty, is the
        // push secret.
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", getChannelName(mContext),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }
    /**
     * 点击监听
     */
    public final void mapMobClick(Context mContext, String mKeyId, String question, String phone) {
        // HashMap accepts null, so null question or phone values are sent as they are.
        Map mMap = new HashMap();
        mMap.put("QUESTION", question);
        mMap.put("PHONE", phone);
        MobclickAgent.onEventObject(mContext, mKeyId, mMap);
    }

    /**
     * APP崩溃日志监听上传
     */
    public final void crashLogSubmit(Context mContext, String crashLog){
        Map mMap = new HashMap();
        mMap.put("crashLog", crashLog);
        mMap.put("crashTime", DateUtil.INSTANCE.getCurrentDateLong("yyyy-MM-dd HH:mm:ss"));
        // Every crash log is sent under one fixed event id.
        MobclickAgent.onEventObject(mContext, "IndexOut", mMap);
    }

}

package com.bellabex.aidianji.utils;

/**
 * 该类为全局SP数据变量名配置管理工具类
 *
 * 包含的SP数据有：登录数据、观看视频任务时间Key、评论有效任务key、广告是否弹出窗体开启key、悬浮窗是否显示皮肤Key,听话模式的周期的Key
 *
 */
public final class SPKey {
    /**
     * Holds only constants, and the instance has no state.
     */
    public static final SPKey INSTANCE = new SPKey();
    private SPKey() {

    }

    /**
     * These three are event ids, not preference keys. Their values differ from the constant names.
     */
    public static final String spUMClick = "EVENT_CLICK";
    public static final String spUMFeed = "EVENT_FEED";
    public static final String spUMRecord = "EVENT_RECORD";


    /**
     * A separate key from spKeyBooleanComment.
     */
    public static final String spCommentSuccess = "spCommentSuccess";
    /**
     * 广告是否弹出窗体开启key标识
     */
    public static final String spKeyBooleanAd = "spKeyBooleanAd";
    /**
     * 评论key标识
     */
    public static final String spKeyBooleanComment = "spKeyBooleanComment";
    /**
     * 日历任务ID Key标识
     */
    public static final String spKeyCalendarTaskID = "spKeyCalendarTaskID";
    /**
     * 是否弹出窗体Key标识
     */
    public static final String spKeyBooleanView = "spKeyBooleanView";
    /**
     * 第一次安装打开app(splash)
     */
    public static final String spKeyFirstSplash = "spKeyFirstSplash";
    /**
     * 是否记录所有点击坐标key标识
     */
    public static final String spKeyGestureClickFlow = "spKeyGestureClickFlow";
    /**
     * 开机图片、快捷按钮按下图片 地址.
     */
    public static final String spKeyBannerUrl = "spKeyBannerUrl";
    /**
     * 视频与免费次数相关key值配置
     */
    public static final String spKeyVideoLastTime = "spKeyVideoLastTime";
    /**
     * Belongs to the video and free-count group commented above.
     */
    public static final String spKeyVideoDayCount = "spKeyVideoDayCount";
    public static final String spKeyFreeCount = "spKeyFreeCount";
    /**
     * Free counts are kept under separate keys per source.
     */
    public static final String spKeyFreeCountVideo="spKeyFreeCountVideo";
    public static final String spKeyFreeCountGift="spKeyFreeCountGift";
    /**
     * 登录数据标识
     */
    public static final String spKeyLoginBean = "spKeyLoginBean";
    /**
     * 点击时长标识
     */
    public static final String spClickDuration = "spClickDuration";
    /**
     * 点击时长默认值
     */
    public static final long spClickDurationDefault = 20;
    /**
     * 点击时长最小值
     */
    public static final long spClickDurationMin = 10;
    /**
     * 点击模式时间间隔标识
     */
    public static final String spClickCycle = "spClickCycle";
    /**
     * 点击模式时间间隔默认值
     */
    public static final long spClickPeriodDefault = 50;
    /**
     * 点击模式双击时间间隔
     */
    public static final long spClickDoubleCycle = 50;

    /**
     * 点击模式点击次数标识
     */
    public static final String spClickCount = "spClickCount";

    /**
     * 点击模式长按点击时间.
     */
    public static final long spClickLong = 1000;


    /**
     * 创建一个键值，用于记录是否已弹出了计时器界面.
     */
    public static final String spClickTimer = "spClickTimer";


    /**
     * 创建一个键值,用于记录当前单独控制视图是否显示.
     */
    public static final String spClickViewIsShow = "spClickViewIsShow";


    /**
     * 点击模式点击抖动范围。
     */
    public static final String spClickDeviate = "spClickDeviate";
    /**
     * 听话模式周期时间Key标识
     */
    public static final String spGestureCycle = "spGestureCycle";
    /**
     * Default for the value stored under spGestureCycle.
     */
    public static final long spGestureCycleDefault = 300;
    /**
     * 听话模式周期误差默认值
     */
    public static final long spGestureDefault = 10;
    /**
     * 听话模式周期时间单位Key标识
     */
    public static final String spPeriodTimeUnit = "spPeriodTimeUnit";
    /**
     * 任务时间单位Key标识
     */
    public static final String spTaskTimeUnit = "spTaskTimeUnit";
    /**
     * 已选中的定时任务存储
     */
    public static final String spKeySelectedScheduledTask = "spKeySelectedScheduledTask";
    /*****
     * 控制中心
     * 是否设置key
     ****/
    public static final String spCustomControlIsSetting = "spCustomControlIsSetting";
    /*****
     * 控制中心
     * 是否折叠key
     ****/
    public static final String spCustomControlIsFold = "spCustomControlIsFold";

    /*****
     * 控制中心
     * 主题颜色key
     ****/
    public static final String spCustomControlColor = "spCustomControlColor";
    /**
     * Default for the value stored under spCustomControlColor.
     */
    public static final int spCustomControlColorDefault = 0;
    /***
     * 控制中心
     * 默认透明度key
     ****/
    public static final String spCustomControlAlpha = "spCustomControlAlpha";

    public static final String spCustomControlIsSave = "spCustomControlIsSave";

    /***
     * 控制中心
     * 默认尺寸key
     ****/
    public static final String spCustomControlSize = "spCustomControlSize";

    /***
     * 控制中心
     * listView浮窗尺寸key
     ****/
    public static final String spCustomControlWidgetSize = "spCustomControlWidgetSize";

    /***
     * 控制中心
     * listView浮窗最小尺寸
     ****/
    public static final int spCustomControlWidgetMin = 20;

    /***
     * 控制中心
     * listView浮窗最大尺寸.
     ****/
    public static final int spCustomControlWidgetMax = 35;

    /***
     * 控制中心
     * listView浮窗默认尺寸.
     ****/
    public static final int spCustomControlWidgetSizeDefault = 35;

    /***
     * 控制中心
     * 最小尺寸
     ****/
    public static final int spCustomControlSizeMin = 20;

    /***
     * 控制中心
     * 最大尺寸.
     ****/
    public static final int spCustomControlSizeMax = 30;

    /***
     * 控制中心
     * 默认尺寸.
     ****/
    public static final int spCustomControlSizeDefault = 30;

    /***
     * 控制中心
     * 最小透明度
     ****/
    public static final int spCustomControlAlphaMin = 20;

    /***
     * 控制中心
     * 最大透明度.
     ****/
    public static final int spCustomControlAlphaMax = 80;

    /***
     * 控制中心
     * 默认透明度.
     ****/
    public static final int spCustomControlAlphaDefault = 80;

    /**
     * 删除时是否有提示key
     */
    public static final String spDeleteIsTip = "spDeleteIsTip";

    /**
     * 是否开启滑动视图.
     */
    public static final String spCustomControlIsGesture = "spCustomControlIsGesture";

    /**
     * 随机模式选择序号位置Key值.
     */
    public static final String spSingleModeRandom = "spSingleModeRandom";

    /**
     * 是否开启缩小.
     */
    public static final String spCustomControlIsReduce = "spCustomControlIsReduce";

    /***
     * 是否开启护眼模式
     **/
    public static final String spCustomControlIsEye = "spCustomControlIsEye";

    /**
     * 滑动基础时间
     **/
    public static final long spSwipeDurationDefault = 300;

    /**
     * An int of 500, distinct from the long spSwipeDurationDefault of 300. Callers must pick the
     * one they mean.
     */
    public static final int DURATION_SWIPE_DEFAULT = 500;

}

package com.bellabex.aidianji.view.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellabex.aidianji.databinding.ActivityProblemCommonBinding;
import com.bellabex.aidianji.utils.AppUtils;

import java.util.ArrayList;

import ad.AdManager;

import base.BaseBindingActivity;

/**
 * Help screen listing fixed question and answer pairs in a list, with a banner ad below.
 */
public final class ProblemCommonActivity extends BaseBindingActivity<ActivityProblemCommonBinding> {
    
    public ProblemAdapter adapter;

    public final AdManager bannerHelper = new AdManager();

    @Override
    public void initView() {
        initToolbar(getBinding().layout.toolbar, "常见问题");
        setupRecyclerView();
        bannerHelper.showBanner(this, getBinding().bannerView);
    }

    @Override
    public void initListener() {}

    @Override
    public void initData() {
        // The two lists are parallel: the answer at index i belongs to the question at index i, so
        // adding, removing or reordering an entry in one needs the same change in the other.
        ArrayList<String> questions = new ArrayList<>();
        ArrayList<String> answers = new ArrayList<>();
        questions.add("没有找到无障碍权限开启的位置?");
        questions.add("开启无障碍权限是提示有遮挡，无法开启权限?");
        questions.add("开启悬浮窗权限后没有对应的悬浮窗?");
        questions.add("低系统手机为何要开启Root权限?");
        questions.add("开启无障碍权限后执行任务没有点击效果?");
        questions.add("运行一段时间后没有点击效果?");
        questions.add("点击过程中为何无法进行屏幕操作?");
        questions.add("如何升级到Android7.0及以上版本?");
        questions.add("如何开启root权限?");
        questions.add("打开权限时提示被遮挡?");
        questions.add("连点器在iqoo/vivo手机上闪退?");
        AppUtils appUtils = AppUtils.INSTANCE;
        // The app name is read at run time, so these answers follow the app's current label.
        answers.add("部分手机的无障碍权限可能在已下载的服务中，进入服务列表中找到" + appUtils.getAppName(this) + "开启服务即可。注意需要开启的是" + appUtils.getAppName(this) + "这个应用的权限，而不是开启快捷方式。");
        answers.add("一般提示有遮挡的情况是因为手机开了其他悬浮窗或者悬浮球，可以尝试关闭悬浮球后再开启无障碍权限，如果还是有提示，可以尝试重启手机后再启动权限。");
        answers.add("这种情况一般发生在低系统的手机中，部分型号的手机悬浮窗权限是需要在手机管家内开启才有效，可以在桌面默认文件夹里找到手机管家，在手机管家内的应用权限找到" + appUtils.getAppName(this) + "，开启悬浮窗权限即可。");
        answers.add("模拟点击是基于安卓7.0以上的无障碍权限来运行的，安卓5.0.6.0系统的设备只能获取到应用内的无障碍权限，无法在其他应用中使用连点器。低系统的用户可以通过开启Root权限来获得完整的操作权限，如何开启ROOT权限可以参考某度。");
        answers.add("大概率是无障碍权限崩溃了，可以尝试在手机设置中找到无障碍权限并关闭，然后重启手机后再开启权限即可。");
        answers.add("可能是长时间没有使用，系统将无障碍权限收回了，可以到手机设置里关闭重新开启无障碍权限，也可以关闭APP重新打开再重新授权。");
        answers.add("由于模拟点击速度过快，系统无法识别人为的点击操作，可以适当降低点击频率或者停止任务后再进行屏幕操作。");
        answers.add("国产手机系统版本有两个，一个是Android的版本号，一个是手机厂商二次开发后自定义的版本号。部分机型，手机厂商仅提供二次开发后自定义版本号的升级，不提供Android版本号的升级。如果您要升级到Android7.0及以上，则请与手机厂商联系。");
        answers.add("在Android版本号7.0以下的手机系统中，不能使用无障碍权限来运行连点器，只能在获取系统的root权限后才能正常使用连点器。每个手机型号获取系统root权限的方式都不一样，具体请到相关论坛上寻找相应的教程。");
        answers.add("关闭系统悬浮球、全面屏手势、护眼模式再尝试打开权限，若还是出现该提示，则打开手机管家或者手机设置，把其他应用的悬浮窗权限都关闭，待权限开启后再打开系统悬浮球、全面屏手势、护眼模式或者其他应用的悬浮窗权限。");
        answers.add("打开手机设置，电池，选择" + appUtils.getAppName(this) + "勾选允许高耗电选项。");
        // If the adapter has not been created yet, these lists are dropped rather than kept for
        // later.
        if (adapter != null) {
            adapter.setData(questions, answers);
        }
    }

    public final void setupRecyclerView() {
        getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each call replaces the adapter, discarding any data the previous one held.
        adapter = new ProblemAdapter();
        getBinding().mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerHelper.release();
    }

}

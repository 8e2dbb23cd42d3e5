package com.bellabex.aidianji.view.activity;

import android.text.TextUtils;
import android.view.View;

import com.bellabex.aidianji.databinding.ActivityFeedbackBinding;
import com.bellabex.aidianji.utils.UMengTools;

import base.BaseBindingActivity;

import util.LogUtil;

//问题反馈界面
public final class FeedbackActivity extends BaseBindingActivity<ActivityFeedbackBinding> {

    public static final void onSubmitClick(FeedbackActivity activity, View view) {
        activity.submit();
    }

    @Override
    public void initListener() {
        getBinding().submit.setOnClickListener(view -> onSubmitClick(this, view));
    }

    @Override
    public void initData() {}

    @Override
    public void initView() {
        //赋予Toolbar标题
        initToolbar(getBinding().toolbar.toolbar, "\u610f\u89c1\u53cd\u9988");
    }

    //提交反馈内容和联系电话
    public final void submit() {
        String content = String.valueOf(getBinding().content.getText());
        // An empty description stops here and keeps the screen open. The phone number is optional.
        if (TextUtils.isEmpty(content)) {
            LogUtil.INSTANCE.show("\u8bf7\u586b\u5199\u60a8\u7684\u53cd\u9988\u63cf\u8ff0");
            return;
        }
        String phone = String.valueOf(getBinding().phoneNumber.getText());
        // The feedback is sent as an analytics event with the content and the phone number. The
        // screen closes straight away, without waiting for any result.
        UMengTools.INSTANCE.mapMobClick(this, "EVENT_FEED", content, phone);
        LogUtil.INSTANCE.show("\u60a8\u7684\u5b9d\u8d35\u610f\u89c1\u5df2\u63d0\u4ea4\uff0c\u611f\u8c22\u60a8\u7684\u652f\u6301");
        finish();
    }
}

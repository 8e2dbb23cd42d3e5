package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.CollapsibleTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import base.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

    @Test
    public void faqListsElevenQuestionsAndATapOpensAndClosesAnAnswer() {
        ProblemCommonActivity activity = Robolectric.setupActivity(ProblemCommonActivity.class);
        RecyclerView list = activity.getBinding().mRecyclerView;
        assertEquals(11, list.getAdapter().getItemCount());
        CollapsibleTextView first = list.getChildAt(0).findViewById(R.id.collapsible_textView);
        assertEquals("没有找到无障碍权限开启的位置?", first.binding.titleView.getText().toString());
        first.binding.titleView.performClick();
        assertEquals(View.VISIBLE, first.binding.contentView.getVisibility());
        assertTrue(first.binding.contentView.getText().toString().contains(activity.getString(R.string.app_name)));
        first.binding.titleView.performClick();
        assertEquals(View.GONE, first.binding.contentView.getVisibility());
    }

    @Test
    public void eachDocumentTypeLoadsItsOwnAddressWithItsTitle() {
        String[][] documents = {
                {"0", "https://files.example/policy-s.txt", "隐私政策"},
                {"1", "https://files.example/policy-h.txt", "用户协议"},
                {"2", "https://files.example/zhifu.txt", "会员协议"}};
        for (String[] document : documents) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowTxtActivity.class)
                    .putExtra("KEY_TYPE", Integer.parseInt(document[0]));
            ShowTxtActivity activity = Robolectric.buildActivity(ShowTxtActivity.class, intent).setup().get();
            assertEquals(document[1], shadowOf(activity.getBinding().webView).getLastLoadedUrl());
            TextView title = activity.getBinding().layout.tvToolbarTitle;
            assertEquals(document[2], title.getText().toString());
        }
    }

    @Test
    public void tutorialButtonsSendTheirViewIntents() {
        VideoPlayerActivity activity = Robolectric.setupActivity(VideoPlayerActivity.class);
        activity.getBinding().clickPlayer.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals(UrlConfig.INSTANCE.getPlayerUrl(), player.getDataString());
        activity.getBinding().recorderPlayer.performClick();
        assertEquals(UrlConfig.INSTANCE.getRecorderUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackNeedsADescriptionThenSendsTheEventAndCloses() {
        FeedbackActivity activity = Robolectric.setupActivity(FeedbackActivity.class);
        activity.getBinding().submit.performClick();
        assertEquals("请填写您的反馈描述", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.getBinding().content.setText("点击没有反应");
        activity.getBinding().phoneNumber.setText("13800000000");
        activity.getBinding().submit.performClick();
        assertTrue(activity.isFinishing());
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            sent |= item.type == Log.INFO && item.msg.startsWith("EVENT_FEED")
                    && item.msg.contains("点击没有反应") && item.msg.contains("13800000000");
        }
        assertTrue(sent);
    }
}

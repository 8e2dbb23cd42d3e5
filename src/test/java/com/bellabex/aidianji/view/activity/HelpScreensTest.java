/*
 * Walks from the home screen to the help screens: the FAQ list, the policy and agreement
 * documents, the tutorial page and feedback. Each step taps an entry, checks the started Intent's
 * target class in open, then builds that activity from the same Intent so its extras reach it.
 * Frames are paused before the home screen is built, and the home screen is torn down after each
 * test.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.view.widget.CollapsibleTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import base.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    /**
     * Home screen shared by every test; it is created in openHome and closed in closeHome.
     */
    private ActivityController<MainActivity> home;

    /** The home screen's banner blinks without end; frames then run only as the clock moves. */
    @Before
    public void openHome() {
        // This is set before setup so that the screen's first frames are already held.
        ShadowChoreographer.setPaused(true);
        home = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeHome() {
        home.pause().stop().destroy();
    }

    /** Taps the entry on the screen in front and opens what it starts, which must be a [type]. */
    private static <A extends Activity> A open(Activity from, View entry, Class<A> type) {
        entry.performClick();
        // getNextStartedActivity consumes the recorded Intent, so each tap is paired with exactly
        // one read.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Passing the Intent to buildActivity hands its extras, such as KEY_TYPE, to the new
        // activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void faqListsElevenQuestionsAndATapOpensAndClosesAnAnswer() {
        ProblemCommonActivity activity = open(home.get(), home.get().getBinding().problemView, ProblemCommonActivity.class);
        RecyclerView list = activity.getBinding().mRecyclerView;
        // Advancing the clock 100 ms lets the RecyclerView lay out its rows while frames are
        // paused.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(11, list.getAdapter().getItemCount());
        CollapsibleTextView first = list.getChildAt(0).findViewById(R.id.collapsible_textView);
        assertEquals("没有找到无障碍权限开启的位置?", first.binding.titleView.getText().toString());
        // The title toggles the answer: one tap shows it, with text that mentions the app name,
        // and a second tap hides it again.
        first.binding.titleView.performClick();
        assertEquals(View.VISIBLE, first.binding.contentView.getVisibility());
        assertTrue(first.binding.contentView.getText().toString().contains(activity.getString(R.string.app_name)));
        first.binding.titleView.performClick();
        assertEquals(View.GONE, first.binding.contentView.getVisibility());
    }

    @Test
    public void eachDocumentTypeLoadsItsOwnAddressWithItsTitle() {
        PersonalCenterActivity centre = open(home.get(), home.get().getBinding().viewRight, PersonalCenterActivity.class);
        assertDocument(open(centre, centre.getBinding().llCenterPolicy, ShowTxtActivity.class), "https://files.example/policy-s.txt", "隐私政策");
        assertDocument(open(centre, centre.getBinding().llCenterAgreement, ShowTxtActivity.class), "https://files.example/policy-h.txt", "用户协议");
        // The member agreement is reached through an Intent built here with KEY_TYPE 2 rather than
        // through a tap.
        Intent member = new Intent(centre, ShowTxtActivity.class).putExtra("KEY_TYPE", 2);
        assertDocument(Robolectric.buildActivity(ShowTxtActivity.class, member).setup().get(), "https://files.example/zhifu.txt", "会员协议");
    }

    private static void assertDocument(ShowTxtActivity activity, String address, String title) {
        // Reads the WebView shadow's last loaded URL, so only the final load counts.
        assertEquals(address, shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        assertEquals(title, activity.getBinding().layout.tvToolbarTitle.getText().toString());
    }

    @Test
    public void tutorialButtonsSendTheirViewIntents() {
        VideoPlayerActivity activity = open(home.get(), home.get().getBinding().guideView, VideoPlayerActivity.class);
        activity.getBinding().clickPlayer.performClick();
        // Each tutorial button starts an ACTION_VIEW Intent whose data is the matching UrlConfig
        // address.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals(UrlConfig.INSTANCE.getPlayerUrl(), player.getDataString());
        activity.getBinding().recorderPlayer.performClick();
        assertEquals(UrlConfig.INSTANCE.getRecorderUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void feedbackNeedsADescriptionThenSendsTheEventAndCloses() {
        PersonalCenterActivity centre = open(home.get(), home.get().getBinding().viewRight, PersonalCenterActivity.class);
        FeedbackActivity activity = open(centre, centre.getBinding().llCenterFankui, FeedbackActivity.class);
        // Submitting with an empty description only shows a toast and leaves the screen open.
        activity.getBinding().submit.performClick();
        assertEquals("请填写您的反馈描述", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.getBinding().content.setText("点击没有反应");
        activity.getBinding().phoneNumber.setText("13800000000");
        activity.getBinding().submit.performClick();
        assertTrue(activity.isFinishing());
        // Sending is proven through the log: an INFO line under the tag read below must start with
        // EVENT_FEED and carry both the description and the phone number.
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            sent |= item.type == Log.INFO && item.msg.startsWith("EVENT_FEED")
                    && item.msg.contains("点击没有反应") && item.msg.contains("13800000000");
        }
        assertTrue(sent);
    }
}

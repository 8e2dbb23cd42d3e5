package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.widget.TextView;

import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.services.AccessibilityClickService;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import base.UrlConfig;
import dialog.CommentDialog;
import dialog.PrivacyDialog;
import event.PermissionRefreshEvent;
import event.WindowActionEvent;
import server.StandInServer;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndHomeTest {
    /**
     * Set only by tests that open the home screen and null otherwise, which closeHome checks.
     */
    private ActivityController<MainActivity> home;

    /** The home screen's banner blinks without end; frames then run only as the clock moves. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    @Test
    public void firstRunAsksConsentThenStoresTheServersConfigAndOpensHome() throws Exception {
        HttpServer server = StandInServer.start(0);
        UrlConfig.INSTANCE.setBaseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
            PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // Agreeing closes the dialog and marks the first run done.
            dialog.getBinding().tvAgree.performClick();
            assertFalse(dialog.isShowing());
            assertFalse(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
            // The configuration arrives from a background request. The loop polls for up to 250 ×
            // 20 ms = 5 s, idling the main looper each round so that posted results are applied,
            // until both the free count and the banner URL are stored.
            for (int i = 0; i < 250 && (SpUtils.INSTANCE.getInt("spKeyFreeCount", 0) == 0
                    || SpUtils.INSTANCE.getString("spKeyBannerUrl", null) == null); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, SpUtils.INSTANCE.getInt("spKeyFreeCount", 0));
            assertEquals("https://files.example/banner", SpUtils.INSTANCE.getString("spKeyBannerUrl", null));
            assertTrue(SpUtils.INSTANCE.getBoolean("spKeyBooleanComment", false));
            // No activity starts until the clock moves; 2 seconds of idling then starts
            // MainActivity and finishes the splash screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // Stopped in finally so that a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void secondRunGoesStraightOn() {
        SpUtils.INSTANCE.put("spKeyFirstSplash", false);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinksOpenTheDocumentsAndDisagreeingClosesTheApp() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.getBinding().tvContent;
        // The first two clickable spans in the consent text open documents with KEY_TYPE 0 and 1
        // in turn.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        for (int type = 0; type < 2; type++) {
            links[type].onClick(text);
            assertEquals(type, shadowOf(splash).getNextStartedActivity().getIntExtra("KEY_TYPE", -1));
        }
        dialog.getBinding().tvDisagree.performClick();
        assertTrue(splash.isFinishing());
        // Refusing finishes the splash screen and leaves the first-run flag at true.
        assertTrue(SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true));
    }

    @Test
    public void bannerFollowsAccessibilityThenBatteryExemption() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        TextView banner = activity.getBinding().tvPermissionAccessibility;
        // Without the service listed, the banner reports accessibility off and the clicker entry
        // is unselected.
        assertEquals("启动无障碍服务权限 (未开启)", banner.getText().toString());
        assertFalse(activity.getBinding().clickerView.isSelected());

        serviceRunning();
        // PermissionRefreshEvent makes the screen re-check at once; the banner then asks for the
        // battery exemption, and the clicker entry turns selected.
        EventBus.getDefault().post(new PermissionRefreshEvent());
        assertEquals("开启高耗电权限，运行更稳定", banner.getText().toString());
        assertFalse(banner.isSelected());
        assertTrue(activity.getBinding().clickerView.isSelected());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        // The exemption is picked up on resume, after which the banner reports the service on and
        // turns selected.
        home.pause().resume();
        assertEquals("启动无障碍服务权限 (已开启)", banner.getText().toString());
        assertTrue(banner.isSelected());
    }

    @Test
    public void gatedEntriesOnlyToastWhileAccessibilityIsOff() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = home.get();
        WindowActions actions = new WindowActions();
        EventBus.getDefault().register(actions);
        try {
            activity.getBinding().ivSingleView.performClick();
            activity.getBinding().ivScheduledView.performClick();
            activity.getBinding().clickerStartView.performClick();
            activity.getBinding().recorderStartView.performClick();
            // While the service is off, none of the four entries posts a WindowActionEvent, and
            // each shows the same toast.
            assertEquals(Collections.emptyList(), actions.indexes);
            assertEquals(4, ShadowToast.shownToastCount());
            assertEquals("请先启动无障碍服务权限", ShadowToast.getTextOfLatestToast());

            serviceRunning();
            home.pause().resume();
            activity.getBinding().clickerStartView.performClick();
            // Once the service is listed and the screen resumed, the clicker start entry posts
            // index 1.
            assertEquals(Collections.singletonList(1), actions.indexes);
        } finally {
            EventBus.getDefault().unregister(actions);
        }
    }

    @Test
    public void commentEventShowsOneRatingPromptThatOpensTheMarket() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        EventBusManager.Companion.postCommentDialog(1);
        CommentDialog dialog = (CommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EventBusManager.Companion.postCommentDialog(1);
        // A second comment event while the prompt is open adds no dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        dialog.getBinding().tvComment.performClick();
        assertFalse(dialog.isShowing());
        Intent market = shadowOf(home.get()).getNextStartedActivity();
        // The rating button closes the prompt and opens the market details page for the app's
        // package.
        assertEquals("market://details?id=com.bellabex.aidianji", market.getDataString());
    }

    @Test
    public void uncaughtExceptionEndsInTheCrashReport() throws Exception {
        // The thread dies with an uncaught exception, so the process's default handler runs on
        // that thread, and join waits for it before the log is read.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();
        boolean sent = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            // The report is an INFO line whose message starts with IndexOut and holds the
            // exception text; the handler then kills the process, as the shadow records.
            sent |= item.type == Log.INFO && item.msg.startsWith("IndexOut") && item.msg.contains("boom");
        }
        assertTrue(sent);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Lists AccessibilityClickService as a running service in the shadow ActivityManager,
     * replacing any earlier list.
     */
    private static void serviceRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), AccessibilityClickService.class);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(info));
    }

    /**
     * Collects the index of every WindowActionEvent it receives while registered on the default
     * EventBus.
     */
    public static class WindowActions {
        final List<Integer> indexes = new ArrayList<>();

        @Subscribe
        public void onWindowAction(WindowActionEvent event) {
            indexes.add(event.getIndex());
        }
    }
}

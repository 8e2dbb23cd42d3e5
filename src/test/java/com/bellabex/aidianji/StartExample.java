/*
 * Launches the app twice in one Robolectric process and prints each screen's visible text. Each
 * round starts the launcher activity and taps every TextView reading 同意 in the newest dialog, if
 * it is still showing. It then steps the main looper in 10 ms slices until the activity starts
 * another, and launches that one if the first is finishing. Finally it prints the mmkv.default
 * shared preferences and tears the front activity down, so the second round starts with whatever
 * the first stored.
 */
package com.bellabex.aidianji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * The app's start with Robolectric as the host (README, "Start"): it does the host's part of two
 * launches and prints what the screen shows. Not a test; `mvn -q test -Dtest=StartExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Frames follow the clock: the home screen's banner blinks without end.
        ShadowChoreographer.setPaused(true);
        // Robolectric builds the application class that the manifest names, so this shows which
        // one ran.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application from the manifest: " + app.getClass().getName());
        for (int run = 1; run <= 2; run++) {
            System.out.println("== Launch " + run);
            ActivityController<?> front = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                List<TextView> texts = texts(dialog.getWindow().getDecorView(), new ArrayList<>());
                System.out.println("Dialog: " + words(texts));
                for (TextView text : texts) {
                    if (text.getText().toString().equals("同意")) {
                        System.out.println("The user taps 同意");
                        text.performClick();
                    }
                }
            }
            Intent next = null;
            // At most 1000 steps, so about 10 s of both real and looper time. The sleep gives
            // background threads time to post, and idleMainLooper runs whatever is due on the
            // advanced clock.
            for (int i = 0; i < 1000 && next == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                // getNextStartedActivity consumes the intent, so each start is seen only once.
                next = shadowOf(front.get()).getNextStartedActivity();
            }
            // If the activity started another without finishing itself, the new activity is not
            // launched and the current one stays in front.
            if (next != null && front.get().isFinishing()) {
                front.pause().stop().destroy();
                front = launch(next);
            }
            // A TreeMap sorts the keys, so both runs print them in the same order.
            System.out.println("Stored: " + new TreeMap<>(app.getSharedPreferences("mmkv.default", 0).getAll()));
            front.pause().stop().destroy();
        }
    }

    private static ActivityController<?> launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start, postCreate, resume and visible, so the printed texts come
        // from the laid-out screen.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        System.out.println("In front: " + type.getSimpleName() + " " + words(texts(controller.get().getWindow().getDecorView(), new ArrayList<>())));
        return controller;
    }

    private static List<String> words(List<TextView> texts) {
        List<String> words = new ArrayList<>();
        for (TextView text : texts) {
            words.add(text.getText().toString());
        }
        return words;
    }

    /**
     * Walks the views depth-first in child order and takes only TextViews that are shown and
     * non-empty.
     */
    private static List<TextView> texts(View view, List<TextView> into) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}

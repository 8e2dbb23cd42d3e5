/*
 * Exercises the custom setting screen, whose text fields, unit spinners, seek bar, switches and
 * wheel time chooser all write to shared preferences. One test sets values, tears the screen down
 * and reopens it to see them restored. The other checks per-unit bounds, the touch duration range,
 * and that count, timer and loop modes switch each other off. Spinner changes are followed by
 * idling the main looper because the selection callback arrives through a posted message.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.databinding.ActivitySettingCustomBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import dialog.QuickSettingDialog;
import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomSettingActivityTest {

    /** Drags a picker of the time chooser through its scroll view, as a finger would. */
    private static void drag(ActivitySettingCustomBinding b, View picker, float dy) {
        // Touch coordinates are taken relative to the scroll view, since the events are dispatched
        // to it and must land on the picker's centre.
        int[] p = new int[2], s = new int[2];
        picker.getLocationInWindow(p);
        b.scrollView.getLocationInWindow(s);
        float x = p[0] - s[0] + picker.getWidth() / 2f, y = p[1] - s[1] + picker.getHeight() / 2f;
        // The three events share down time 0 and follow 10 ms apart, with the move and the up both
        // offset by dy.
        b.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        b.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        b.scrollView.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void settingsAreStoredAndComeBack() {
        ActivityController<CustomSettingActivity> controller = Robolectric.buildActivity(CustomSettingActivity.class).setup();
        ActivitySettingCustomBinding b = controller.get().getBinding();
        b.etClickDuration.setText("150");
        b.spinnerTaskUnit.setSelection(1);
        ShadowLooper.idleMainLooper();
        b.etFlowDuration.setText("5");
        b.seekBar.setProgress(7);
        b.smExecuteShow.setChecked(true);
        b.smExecuteTimer.setChecked(true);
        View minutes = b.timeChoiceView.findViewById(R.id.minute_view);
        // Dragging up by 2.5 fifths of the minute picker's height leaves minute 2 selected, which
        // the timer stores as 2 × 60 000 = 120 000 ms.
        drag(b, minutes, -2.5f * minutes.getHeight() / 5);
        // Picking the 200 ms preset in the quick setting dialog sets the click period, which is
        // stored as 200 and shown again in the period field.
        controller.get().showPresetDialog();
        ((QuickSettingDialog) ShadowDialog.getLatestDialog()).getBinding().tv200ms.performClick();
        controller.pause().stop().destroy();

        assertEquals(200L, SpUtils.INSTANCE.getLong("spClickCycle", 0L));
        assertEquals(150L, SpUtils.INSTANCE.getLong("spClickDuration", 0L));
        assertEquals(5L, SpUtils.INSTANCE.getLong("spGestureCycle", 0L));
        assertEquals(120_000L, SpUtils.INSTANCE.getLong("spClickTimer", 0L));

        b = Robolectric.buildActivity(CustomSettingActivity.class).setup().get().getBinding();
        assertEquals("200", b.etClickPeriod.getText().toString());
        assertEquals("150", b.etClickDuration.getText().toString());
        assertEquals("5", b.etFlowDuration.getText().toString());
        assertEquals(1, b.spinnerTaskUnit.getSelectedItemPosition());
        assertEquals(7, b.seekBar.getProgress());
        assertTrue(b.smExecuteShow.isChecked());
        assertTrue(b.smExecuteTimer.isChecked());
        assertFalse(b.smExecuteLoop.isChecked());
        assertEquals(2, b.timeChoiceView.getMinute());
    }

    @Test
    public void boundsPerUnitDurationAndExclusiveModes() {
        ActivityController<CustomSettingActivity> controller = Robolectric.buildActivity(CustomSettingActivity.class).setup();
        ActivitySettingCustomBinding b = controller.get().getBinding();
        // Milliseconds: a period under 10 is not stored; other units take it, also on switching, and back to ms stores the floor.
        b.etClickPeriod.setText("5");
        // 5 is below the millisecond floor of 10, so spClickCycle still reads 50.
        assertEquals(50L, SpUtils.INSTANCE.getLong("spClickCycle", 0L));
        b.spinnerPeriodUnit.setSelection(1);
        ShadowLooper.idleMainLooper();
        // Switching the period unit to position 1 stores the 5 still in the field.
        assertEquals(5L, SpUtils.INSTANCE.getLong("spClickCycle", 0L));
        b.etClickPeriod.setText("0");
        b.etFlowDuration.setText("100");
        b.spinnerTaskUnit.setSelection(2);
        ShadowLooper.idleMainLooper();
        assertEquals(100L, SpUtils.INSTANCE.getLong("spGestureCycle", 0L));
        b.spinnerTaskUnit.setSelection(0);
        ShadowLooper.idleMainLooper();
        // Back on milliseconds, the flow duration of 100 is stored as 300.
        assertEquals(300L, SpUtils.INSTANCE.getLong("spGestureCycle", 0L));
        // Touch duration: 10 to 60000.
        b.etClickDuration.setText("100");
        b.etClickDuration.setText("70000");
        // 70000 is over the 60000 limit, so the last accepted 100 remains.
        assertEquals(100L, SpUtils.INSTANCE.getLong("spClickDuration", 0L));
        b.etClickDuration.setText("5");
        // Count, timer and loop exclude each other.
        b.etExecuteCount.setText("3");
        assertTrue(b.smExecuteCount.isChecked());
        assertEquals(3L, SpUtils.INSTANCE.getLong("spClickCount", 0L));
        b.smExecuteLoop.setChecked(true);
        assertFalse(b.smExecuteCount.isChecked());
        assertFalse(b.smExecuteTimer.isChecked());
        // Loop mode clears the count both on screen and in storage, which reads 0 rather than the
        // -1 default.
        assertEquals(0L, SpUtils.INSTANCE.getLong("spClickCount", -1L));
        controller.pause().stop().destroy();

        // After teardown, the period of 0 typed under unit 1 is stored as 1, and the touch
        // duration of 5 is stored as 20.
        assertEquals(1L, SpUtils.INSTANCE.getLong("spClickCycle", 0L));
        assertEquals(20L, SpUtils.INSTANCE.getLong("spClickDuration", 0L));
    }
}

/*
 * Drives the custom control settings screen under Robolectric. It checks that the screen's toggle
 * and sliders are written to shared preferences by the time the screen is destroyed, and are read
 * back into a fresh screen. It also checks that they reach the floating click window that the
 * accessibility service builds. Slider progress and stored values differ by an offset of twenty,
 * which both tests trace.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bellabex.aidianji.databinding.ActivityCustomControlBinding;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.services.AccessibilityClickService;
import com.bellabex.aidianji.view.widget.PanelView;

import floatwindow.FloatWindowBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomControlActivityTest {

    @Test
    public void togglesAndSlidersAreStoredAndComeBack() {
        ActivityController<CustomControlActivity> controller = Robolectric.buildActivity(CustomControlActivity.class).setup();
        ActivityCustomControlBinding b = controller.get().getBinding();
        // Selecting the eye toggle is later stored as spCustomControlIsEye true; on reopening, it
        // hides the eye icon and shows the save icon in the large window preview.
        b.llControlEye.performClick();
        b.seekBarKey.setProgress(3);
        b.seekBarColor.setProgress(70);
        controller.pause().stop().destroy();

        assertTrue(SpUtils.INSTANCE.getBoolean("spCustomControlIsEye", false));
        // Progress 3 on the key slider is stored as widget size 3 + 20 = 23, while the colour
        // slider is stored as its raw progress, 70.
        assertEquals(23, SpUtils.INSTANCE.getInt("spCustomControlWidgetSize", 0));
        assertEquals(70, SpUtils.INSTANCE.getInt("spCustomControlColor", 0));

        b = Robolectric.buildActivity(CustomControlActivity.class).setup().get().getBinding();
        assertTrue(b.llControlEye.isSelected());
        assertEquals(View.GONE, b.windowLarge.ivEye.getVisibility());
        assertEquals(View.VISIBLE, b.windowLarge.ivSave.getVisibility());
        assertEquals(3, b.seekBarKey.getProgress());
        assertEquals(70, b.seekBarColor.getProgress());

        // The floating windows' point markers and swipe handles take the chosen widget size.
        ServiceController<AccessibilityClickService> service = Robolectric.buildService(AccessibilityClickService.class).create();
        // Posting a click with index 1 makes the service build its floating window. Adding
        // gestures 0 and 3 then creates a point marker and a swipe panel whose sizes come from the
        // stored 23.
        EventBusManager.Companion.postClick(null, 1);
        FloatWindowBase clicker = service.get().window;
        clicker.addGesture(0);
        clicker.addGesture(3);
        assertEquals(23, clicker.getFlowParameterBeans().get(0).getView().getLayoutParams().width);
        assertEquals(23, ((PanelView) clicker.getFlowParameterBeans().get(1).getView()).getView2().getLayoutParams().height);
        service.destroy();
    }

    @Test
    public void slidersKeepTheirOffsetOfTwenty() {
        SpUtils.INSTANCE.put("spCustomControlSize", 25);
        SpUtils.INSTANCE.put("spCustomControlAlpha", 20);
        ActivityController<CustomControlActivity> controller = Robolectric.buildActivity(CustomControlActivity.class).setup();
        ActivityCustomControlBinding b = controller.get().getBinding();
        // With no widget size stored, the key slider starts at 15; stored size 25 and alpha 20
        // become progress 25 − 20 = 5 and 20 − 20 = 0.
        assertEquals(15, b.seekBarKey.getProgress());
        assertEquals(5, b.seekBarSize.getProgress());
        assertEquals(0, b.seekBarTransparent.getProgress());
        controller.pause().stop().destroy();

        // Teardown writes 15 + 20 = 35 for the widget size and puts back the unchanged 25 and 20,
        // so the offset survives a round trip.
        assertEquals(35, SpUtils.INSTANCE.getInt("spCustomControlWidgetSize", 0));
        assertEquals(25, SpUtils.INSTANCE.getInt("spCustomControlSize", 0));
        assertEquals(20, SpUtils.INSTANCE.getInt("spCustomControlAlpha", 0));
    }
}

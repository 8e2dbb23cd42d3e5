/*
 * Checks that CenterSmoothScroller's distance moves a view's centre onto the box's centre,
 * whatever snap preference is passed.
 */
package com.bellabex.aidianji.view.widget;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.LinearSmoothScroller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterLayoutManagerTest {

    @Test
    public void smoothScrollMovesTheViewCentreOntoTheBoxCentre() {
        CenterLayoutManager.CenterSmoothScroller scroller =
                new CenterLayoutManager.CenterSmoothScroller(RuntimeEnvironment.getApplication());
        // View 100..300 has centre 200 and box 0..1000 has centre 500, giving +300. View 800..1000
        // (centre 900) gives -400. View 450..650 in box 100..1000 has both centres at 550, giving
        // 0.
        assertEquals(300, scroller.calculateDtToFit(100, 300, 0, 1000, LinearSmoothScroller.SNAP_TO_START));
        assertEquals(-400, scroller.calculateDtToFit(800, 1000, 0, 1000, LinearSmoothScroller.SNAP_TO_END));
        assertEquals(0, scroller.calculateDtToFit(450, 650, 100, 1000, LinearSmoothScroller.SNAP_TO_ANY));
    }
}

/*
 * Plays hand-built gesture scripts through ExecuteGestureTimerManager and records what the service
 * created in setUp dispatches. It checks counts and timing on the main looper's clock: play resets
 * the record and the finish flag, then builds and starts a flow, and idle advances the clock. The
 * last test checks ClickerFloatWindow's cap on gestures.
 */
package com.bellabex.aidianji.manager;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.graphics.RectF;

import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.services.AccessibilityClickService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.device.ClickerFloatWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;

@RunWith(RobolectricTestRunner.class)
public class ExecuteGestureTimerManagerTest {
    private ServiceController<AccessibilityClickService> controller;
    private List<GestureDispatch> dispatched;
    private boolean finished;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(AccessibilityClickService.class).create();
        // The shadow keeps one live list, so clearing it in play resets the count between scripts
        // within a test.
        dispatched = shadowOf(controller.get()).getGesturesDispatched();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Every click lands at 100,100; the interval counts in its unit (0 is ms, 1 is seconds), and
     * duration is the length of the touch.
     */
    private static GestureBean click(int type, long interval, int unit, long duration) {
        GestureBean gesture = new GestureBean(type);
        gesture.setClick(new Point(100, 100));
        gesture.setInterval(interval);
        gesture.setClickUnit(unit);
        gesture.setDuration(duration);
        return gesture;
    }

    private ExecuteGestureTimerManager play(int type, int executeType, long number, long deviate, GestureBean... gestures) {
        dispatched.clear();
        finished = false;
        GestureFlow flow = new GestureFlow();
        flow.setType(type);
        flow.setExecuteType(executeType);
        flow.setExecuteTypeNumber(number);
        flow.setClickDeviate(deviate);
        flow.getAllFlow().addAll(List.of(gestures));
        ExecuteGestureTimerManager timer = new ExecuteGestureTimerManager(flow) {
            @Override
            public void onGestureFinish() {
                finished = true;
            }
        };
        timer.startGesture();
        return timer;
    }

    private void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(ms, MILLISECONDS);
    }

    @Test
    public void countTimerAndLoopEnds() {
        // Execute type 1 repeats the script number times: 3 rounds of 2 clicks give 6 dispatches.
        play(100, 1, 3, 0, click(0, 100, 0, 20), click(0, 100, 0, 20));
        idle(10_000);
        assertEquals(6, dispatched.size());
        assertTrue(finished);

        // Execute type 2 runs for number ms. A click's step is its 100 ms interval plus its 20 ms
        // touch, 120 ms, so the tenth start at 1080 falls past 1000.
        play(100, 2, 1000, 0, click(0, 100, 0, 20));
        idle(10_000);
        assertEquals(9, dispatched.size()); // at 0, 120, ... 960 ms
        assertTrue(finished);

        // Execute type 0 loops without end: starts at 0 through 9960 ms give 84 within 9999 ms,
        // and onStop halts the loop without calling onGestureFinish.
        ExecuteGestureTimerManager loop = play(100, 0, 0, 0, click(0, 100, 0, 20));
        idle(9_999);
        assertEquals(84, dispatched.size());
        loop.onStop();
        idle(10_000);
        assertEquals(84, dispatched.size());
        assertEquals(false, finished);
    }

    @Test
    public void intervalsFollowUnitsDurationsAndTheRecorderCycle() {
        // 2 s then 20 ms touch; a double click takes 30 + 50 + 30 ms, its second tap 80 ms in.
        play(100, 1, 2, 0, click(0, 2, 1, 20), click(1, 0, 0, 30));
        // The first click goes out at 0 and its step is 2000 + 20 ms, so the double click is due
        // at 2020, not 2019.
        idle(2019);
        assertEquals(1, dispatched.size());
        idle(1);
        assertEquals(2, dispatched.size());
        assertEquals(80, dispatched.get(1).description().getStroke(1).getStartTime());
        // With a 0 ms interval, the double click's 110 ms alone spaces round two, whose first
        // click falls at 2130.
        idle(109);
        assertEquals(2, dispatched.size());
        idle(1);
        assertEquals(3, dispatched.size());

        // A recorder script waits the recorder cycle (50 ms by default) between rounds.
        play(101, 1, 2, 0, click(0, 100, 0, 20));
        idle(169);
        assertEquals(1, dispatched.size());
        idle(1);
        assertEquals(2, dispatched.size());
    }

    @Test
    public void clicksDeviateWithinTheirBound() {
        // Deviation 5 moves each axis by up to 5 either way. Expecting exactly 11 distinct x
        // values over 200 clicks means the offsets are whole pixels and every one from -5 to 5
        // turns up. At 20 ms a step, the 200 clicks end well inside the idle.
        play(100, 1, 200, 5, click(0, 10, 0, 10));
        idle(10_000);
        Set<Float> xs = new HashSet<>();
        for (GestureDispatch dispatch : dispatched) {
            RectF bounds = new RectF();
            dispatch.description().getStroke(0).getPath().computeBounds(bounds, true);
            assertTrue(bounds.left >= 95 && bounds.left <= 105 && bounds.top >= 95 && bounds.top <= 105);
            xs.add(bounds.left);
        }
        assertEquals(200, dispatched.size());
        assertEquals(11, xs.size());
    }

    @Test
    public void windowsTakeAtMostTheMaximumGestureCount() {
        ClickerFloatWindow clicker = new ClickerFloatWindow(controller.get(), null);
        // The loop runs max + 1 times, one add more than allowed, so the last add must be refused.
        for (int i = 0; i <= clicker.getMaxGestureCount(); i++) {
            clicker.addGesture(4);
        }
        assertEquals(clicker.getMaxGestureCount(), clicker.getFlowParameterBeans().size());
    }
}

/*
 * Drives the service's floating windows end to end under Robolectric. EventBusManager.postClick
 * opens a clicker (1) or a recorder (2), and taps and drags go in as touch events. Popup menus are
 * found as the newest view in the shadow window manager, and saving goes through the latest
 * FlowSaveDialog. Played gestures are read back as "left,top,right,bottom/duration" strings, so a
 * replay can be compared point for point with an earlier one.
 */
package com.bellabex.aidianji.services;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.manager.GestureFlowManager;
import com.bellabex.aidianji.view.widget.PanelView;

import java.util.ArrayList;
import java.util.List;

import app.device.ClickerFloatWindow;
import app.device.FlowCreateFloatWindow;
import dialog.FlowSaveDialog;
import event.SelectGestureEvent;
import floatwindow.FloatWindowBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAccessibilityService.GestureDispatch;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import util.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityClickServiceTest {
    private ServiceController<AccessibilityClickService> controller;
    private AccessibilityClickService service;

    @Before
    public void setUp() {
        controller = Robolectric.buildService(AccessibilityClickService.class).create();
        service = controller.get();
        // Each test begins with spClickCount 1; play relies on a run ending within its 10 s idle.
        SpUtils.INSTANCE.put("spClickCount", 1L);
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    static void touch(View view, int action, float x, float y) {
        // An obtained event has no offset, so its raw x and y equal x and y for listeners that
        // read raw coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_UP, 0, 0);
    }

    /** The dispatched gesture's first stroke's bounds and duration, "left,top,right,bottom/duration". */
    static String stroke(GestureDispatch dispatch) {
        RectF bounds = new RectF();
        dispatch.description().getStroke(0).getPath().computeBounds(bounds, true);
        // Coordinates are cut to whole pixels. A tap's path is a single point, so left equals
        // right and top equals bottom, as in "190,275,190,275/20".
        return (int) bounds.left + "," + (int) bounds.top + "," + (int) bounds.right + "," + (int) bounds.bottom
                + "/" + dispatch.description().getStroke(0).getDuration();
    }

    private List<String> strokes() {
        List<String> strokes = new ArrayList<>();
        for (GestureDispatch dispatch : shadowOf(service).getGesturesDispatched()) {
            strokes.add(stroke(dispatch));
        }
        return strokes;
    }

    private void menu(int id) {
        // The most recently added window view is taken as the open popup menu, so each menu call
        // must directly follow the tap that opens it.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews();
        views.get(views.size() - 1).findViewById(id).performClick();
    }

    private GestureFlow saveLatestDialog(String name) {
        // Assumes a save appends to the end of GestureFlowManager's list, so the last entry is the
        // flow just named.
        FlowSaveDialog dialog = (FlowSaveDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().etName.setText(name);
        dialog.getBinding().tvSave.performClick();
        List<GestureFlow> flows = GestureFlowManager.INSTANCE.getsAllFlow();
        return flows.get(flows.size() - 1);
    }

    @Test
    public void clickerReplaysMenuPointsAtTheirPlacesAndSavesThem() {
        // spClickDuration 20 shows up as the first stroke's 20 ms, while the long press still
        // plays for 1000 ms, so this key doesn't set the long press's length.
        SpUtils.INSTANCE.put("spClickCycle", 100L);
        SpUtils.INSTANCE.put("spClickDuration", 20L);
        EventBusManager.Companion.postClick(null, 1);
        ClickerFloatWindow clicker = (ClickerFloatWindow) service.window;
        tap(clicker.binding.ivAdd);
        menu(R.id.menu_click);
        View marker = clicker.getFlowParameterBeans().get(0).getView();
        // Moved 30,40 from where it was added: the replayed 190,275 is exactly 30,40 off the
        // unmoved long press at 160,235.
        drag(marker, 30, 40);
        tap(clicker.binding.ivAdd);
        menu(R.id.menu_click_long);
        tap(clicker.binding.ivGesture);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, clicker.binding.gestureRecyclerView.getChildCount());

        List<String> strokes = play(clicker, clicker.binding.ivPlay);
        assertEquals(List.of("190,275,190,275/20", "160,235,160,235/1000"), strokes);

        tap(clicker.binding.ivSave);
        GestureFlow flow = saveLatestDialog("clicker");
        assertEquals(100, flow.getType());
        assertEquals("clicker", flow.getName());
        assertEquals(190, flow.getAllFlow().get(0).getClick().x);
        // Type 2 is the long press, which matches 长按 at index 2 in GestureDataManagerTest.
        assertEquals(2, flow.getAllFlow().get(1).getType());

        // Reopened from the list, the marker is where it was and the points play where they did.
        WindowManager.LayoutParams placed = (WindowManager.LayoutParams) marker.getLayoutParams();
        // Posting a saved flow replaces the window, so the clicker is fetched again.
        EventBusManager.Companion.postClick(flow, 1);
        clicker = (ClickerFloatWindow) service.window;
        WindowManager.LayoutParams reopened = (WindowManager.LayoutParams) clicker.getFlowParameterBeans().get(0).getView().getLayoutParams();
        assertEquals(placed.x + "," + placed.y, reopened.x + "," + reopened.y);
        // The same strings in the same order mean the reopened markers map back to identical
        // screen points.
        assertEquals(strokes, play(clicker, clicker.binding.ivPlay));
    }

    /**
     * A single move covers the whole offset, past a 10 px slop for both 30,40 and 20,10.
     */
    private void drag(View view, float dx, float dy) {
        touch(view, MotionEvent.ACTION_DOWN, 0, 0);
        touch(view, MotionEvent.ACTION_MOVE, dx, dy);
        touch(view, MotionEvent.ACTION_UP, dx, dy);
    }

    /**
     * Clears earlier dispatches, taps play, gives the run 10 s of looper time and requires it to
     * have stopped, so the result is exactly one whole run.
     */
    private List<String> play(FloatWindowBase window, View playView) {
        shadowOf(service).getGesturesDispatched().clear();
        tap(playView);
        shadowOf(getMainLooper()).idleFor(10, SECONDS);
        assertFalse(window.isPlaying());
        return strokes();
    }

    @Test
    public void recorderRecordsReplaysSavesClosesAndIsRemoved() {
        EventBusManager.Companion.postClick(null, 2);
        FlowCreateFloatWindow recorder = (FlowCreateFloatWindow) service.window;
        // Recording starts, then the palette gets a tap at 100,200 and a swipe from 50,300 to
        // 50,400.
        tap(recorder.binding.ivRescorder);
        touch(recorder.paletteView, MotionEvent.ACTION_DOWN, 100, 200);
        touch(recorder.paletteView, MotionEvent.ACTION_UP, 100, 200);
        touch(recorder.paletteView, MotionEvent.ACTION_DOWN, 50, 300);
        touch(recorder.paletteView, MotionEvent.ACTION_MOVE, 50, 350);
        touch(recorder.paletteView, MotionEvent.ACTION_MOVE, 50, 400);
        touch(recorder.paletteView, MotionEvent.ACTION_UP, 50, 400);
        shadowOf(getMainLooper()).idleFor(1, SECONDS);
        tap(recorder.binding.ivPause);
        tap(recorder.binding.ivAdd);
        menu(R.id.menu_click);
        // The two recorded strokes take indexes 0 and 1, so the added click is 2 and the swipe is
        // 3.
        drag(recorder.getFlowParameterBeans().get(2).getView(), 30, 40);
        tap(recorder.binding.ivAdd);
        menu(R.id.menu_slide);
        // Only the swipe's second handle, getView2, is dragged, by 20,10.
        drag(((PanelView) recorder.getFlowParameterBeans().get(3).getView()).getView2(), 20, 10);
        List<String> strokes = play(recorder, recorder.binding.ivPlay);
        // Two recorded strokes plus the added click and swipe make 4 dispatches; the recorded ones
        // replay at their raw touch points.
        assertEquals(4, strokes.size());
        assertEquals("100,200,100,200", strokes.get(0).split("/")[0]);
        assertEquals("50,300,50,400", strokes.get(1).split("/")[0]);

        // Saved twice, the script keeps the points it played, the swipe its two.
        tap(recorder.binding.ivSave);
        GestureFlow flow = saveLatestDialog("recorder");
        assertEquals(101, flow.getType());
        assertEquals(4, flow.getAllFlow().size());
        assertEquals(strokes, play(recorder, recorder.binding.ivPlay));
        tap(recorder.binding.ivSave);
        flow = saveLatestDialog("recorder");
        assertEquals(2, flow.getAllFlow().get(3).getMPathList().size());

        tap(recorder.binding.ivClose);
        assertSame(recorder, service.window);
        tap(recorder.binding.ivClose);
        assertNull(service.window);

        // Run from the list right after recording, it plays the same points.
        EventBusManager.Companion.postClick(flow, 2);
        recorder = (FlowCreateFloatWindow) service.window;
        assertEquals(strokes, play(recorder, recorder.binding.ivPlay));

        // A recorder opened and then a post of type 0 leaves no window, so type 0 closes whatever
        // is open.
        EventBusManager.Companion.postClick(null, 2);
        EventBusManager.Companion.postClick(null, 0);
        assertNull(service.window);
    }

    public static class SelectRecorder {
        final List<String> events = new ArrayList<>();

        @Subscribe
        public void onSelectGestureEvent(SelectGestureEvent event) {
            events.add(event.getType() + "," + event.getIndex() + "," + event.getGestureId());
        }
    }

    @Test
    public void labelsAndHighlightFollowTheWindows() {
        SelectRecorder recorder = new SelectRecorder();
        EventBus.getDefault().register(recorder);
        // GestureFlow(7) has id 7, which shows up as the event's gestureId.
        GestureFlow saved = new GestureFlow(7);
        saved.getAllFlow().add(new GestureBean(4));
        EventBusManager.Companion.postClick(null, 1);
        EventBusManager.Companion.postClick(null, 4);
        EventBusManager.Companion.postClick(null, 2);
        EventBusManager.Companion.postClick(null, 4);
        EventBusManager.Companion.postClick(saved, 1);
        EventBusManager.Companion.postClick(null, 3);
        EventBusManager.Companion.postClick(null, 6);
        EventBus.getDefault().unregister(recorder);
        // Each post sends one event. Opening a window selects an index equal to its type, with the
        // flow's id or -1. Posts of 4 and 3 keep the window and send index -1, and 6 sends index 1
        // again. The clicker loaded from saved keeps its one gesture.
        assertEquals(List.of("1,1,-1", "1,-1,-1", "2,2,-1", "2,-1,-1", "1,1,7", "1,-1,-1", "1,1,-1"), recorder.events);
        assertEquals(1, service.window.getFlowParameterBeans().size());
    }
}

/*
 * Checks the saved script list screen against flows held by GestureFlowManager. Each flow appears
 * only under the tab matching its type, and tapping a row posts a WindowActionEvent naming that
 * flow. A SelectGestureEvent highlights the matching row, a rename through the edit dialog
 * survives reopening, and a flow saved from a floating window shows up highlighted. The test
 * subscribes itself to the default EventBus to capture the posted events.
 */
package com.bellabex.aidianji.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.TextView;

import com.bellabex.aidianji.R;
import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.databinding.ActivityDisposeListBinding;
import com.bellabex.aidianji.databinding.DialogFlowSaveBinding;
import com.bellabex.aidianji.manager.EventBusManager;
import com.bellabex.aidianji.manager.GestureFlowManager;
import com.bellabex.aidianji.services.AccessibilityClickService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.device.FlowCreateFloatWindow;
import dialog.FlowSaveDialog;
import event.SelectGestureEvent;
import event.WindowActionEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DisposeListActivityTest {
    /**
     * Filled by onWindowAction while this test is registered with the default EventBus; only the
     * first entry is inspected.
     */
    private final List<WindowActionEvent> posted = new ArrayList<>();

    @Subscribe
    public void onWindowAction(WindowActionEvent event) {
        posted.add(event);
    }

    /**
     * Builds a flow with the given name and type plus one gesture, and registers it with the
     * manager so the list screen can load it.
     */
    private static GestureFlow flow(String name, int type) {
        GestureFlow flow = new GestureFlow();
        flow.setName(name);
        flow.setType(type);
        flow.getAllFlow().add(new GestureBean(0));
        GestureFlowManager.INSTANCE.addFlow(flow);
        return flow;
    }

    @Test
    public void savedScriptsShowUnderTheirTabATapRunsOneAndEditsKeep() {
        // The manager is a singleton object, so flows left by earlier tests in the same process
        // are cleared first.
        GestureFlowManager.INSTANCE.getsAllFlow().clear();
        flow("A", 100);
        GestureFlow recorder = flow("B", 101);
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(RuntimeEnvironment.getApplication(), AccessibilityClickService.class);
        // Reports AccessibilityClickService as running through the shadow ActivityManager before
        // the screen opens.
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(service));
        EventBus.getDefault().register(this);
        ActivityController<DisposeListActivity> list = Robolectric.buildActivity(DisposeListActivity.class).setup();
        ActivityDisposeListBinding b = list.get().getBinding();
        ShadowLooper.idleMainLooper();
        // Only flow A, of type 100, shows on the default tab; B, of type 101, appears under the
        // recorder tab.
        assertEquals(1, b.recyclerView.getChildCount());
        assertEquals("A", ((TextView) b.recyclerView.getChildAt(0).findViewById(R.id.tv_flow_name)).getText().toString());

        b.recorderView.performClick();
        ShadowLooper.idleMainLooper();
        b.recyclerView.getChildAt(0).performClick();
        assertEquals(recorder.getId(), posted.get(0).getFlow().getId());
        // Tapping B's row posts B's id together with index 2.
        assertEquals(2, posted.get(0).getIndex());

        assertFalse(b.recyclerView.getChildAt(0).isSelected());
        EventBus.getDefault().post(new SelectGestureEvent(101, 2, recorder.getId()));
        ShadowLooper.idleMainLooper();
        assertTrue(b.recyclerView.getChildAt(0).isSelected());
        // Unregistering here keeps events from the later steps out of posted.
        EventBus.getDefault().unregister(this);

        b.recyclerView.getChildAt(0).findViewById(R.id.iv_flow_edit).performClick();
        DialogFlowSaveBinding edit = ((FlowSaveDialog) ShadowDialog.getLatestDialog()).getBinding();
        edit.etName.setText("B2");
        edit.tvSave.performClick();
        // The rename is checked on a fresh screen, so it must have reached the manager and not
        // only the row.
        list.destroy();
        list = Robolectric.buildActivity(DisposeListActivity.class).setup();
        ActivityDisposeListBinding reopened = list.get().getBinding();
        reopened.recorderView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("B2", ((TextView) reopened.recyclerView.getChildAt(0).findViewById(R.id.tv_flow_name)).getText().toString());

        // A script that a floating window saves shows in the open list, highlighted.
        ServiceController<AccessibilityClickService> accessibility = Robolectric.buildService(AccessibilityClickService.class).create();
        // With the window built for index 2, saving flow C from it adds a second row to the open
        // recorder tab and selects it.
        EventBusManager.Companion.postClick(null, 2);
        ((FlowCreateFloatWindow) accessibility.get().window).buildAndSaveFlow("C", 1, 1, 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(reopened.recyclerView.getChildAt(1).isSelected());
        accessibility.destroy();
        list.destroy();
    }
}

package com.bellabex.aidianji.services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Point;
import android.view.accessibility.AccessibilityEvent;

import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.bean.PointBean;
import com.bellabex.aidianji.utils.SPKey;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.device.ClickerFloatWindow;
import app.device.FlowCreateFloatWindow;
import event.ScreenStateEvent;
import event.SelectGestureEvent;
import event.WindowActionEvent;
import floatwindow.FloatWindowBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The accessibility service that opens the floating windows and performs the gestures.
 */
public final class AccessibilityClickService extends AccessibilityService {
    /** The running service, null while it is off. */
    public static AccessibilityClickService instance;

    /** The open clicker or recorder window, one at a time. */
    public FloatWindowBase window;
    private int orientation;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        orientation = getResources().getConfiguration().orientation;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        closeWindow();
        EventBus.getDefault().unregister(this);
        instance = null;
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation != orientation) {
            orientation = newConfig.orientation;
            EventBus.getDefault().post(new ScreenStateEvent(orientation));
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * 0 removes the window; 1 opens the clicker, 2 the recorder (with the flow: that saved script);
     * 3 and 4 (the home screen's labels) close the clicker or the recorder; 6 (the home screen's
     * single entry) opens the clicker with one click point.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWindowActionEvent(WindowActionEvent event) {
        switch (event.getIndex()) {
            case 0:
                closeWindow();
                break;
            case 1:
                closeWindow();
                openWindow(new ClickerFloatWindow(this, event.getFlow()));
                break;
            case 2:
                closeWindow();
                openWindow(new FlowCreateFloatWindow(this, event.getFlow()));
                break;
            case 3:
            case 4:
                if (window != null && typeOf(window) == event.getIndex() - 2) {
                    closeWindow();
                }
                break;
            case 6:
                closeWindow();
                openWindow(new ClickerFloatWindow(this, null)).addGesture(0);
                break;
        }
    }

    private FloatWindowBase openWindow(FloatWindowBase floatWindow) {
        window = floatWindow;
        postSelect(floatWindow, true);
        return floatWindow;
    }

    private void closeWindow() {
        if (window != null) {
            window.destroyWindow();
        }
    }

    /** Called by a window as it is destroyed. */
    public void onWindowDestroyed(FloatWindowBase floatWindow) {
        if (window == floatWindow) {
            window = null;
            postSelect(floatWindow, false);
        }
    }

    private static int typeOf(FloatWindowBase floatWindow) {
        return floatWindow instanceof FlowCreateFloatWindow ? 2 : 1;
    }

    /**
     * Tells the home screen's labels (type 1 clicker, 2 recorder; index -1 closed) and the script
     * list's highlight (the script's id, -1 none) that the window's script started or stopped.
     */
    public void postSelect(FloatWindowBase floatWindow, boolean open) {
        GestureFlow flow = floatWindow.getGestureFlow();
        int id = open && flow != null && flow.getId() != null ? flow.getId() : -1;
        EventBus.getDefault().post(new SelectGestureEvent(typeOf(floatWindow), open ? typeOf(floatWindow) : -1, id));
    }

    /**
     * Performs one gesture: menu codes 0 click, 1 double click, 2 long press and 3 swipe as a
     * dispatched gesture moved by a random offset of at most deviate pixels each way; 4 back,
     * 5 screenshot and 6 notifications as global actions.
     */
    public void performGesture(GestureBean gesture, long deviate) {
        int type = gesture.getType();
        if (type >= 4) {
            performGlobalAction(type == 4 ? GLOBAL_ACTION_BACK : type == 5 ? GLOBAL_ACTION_TAKE_SCREENSHOT : GLOBAL_ACTION_NOTIFICATIONS);
            return;
        }
        long dx = ThreadLocalRandom.current().nextLong(-deviate, deviate + 1);
        long dy = ThreadLocalRandom.current().nextLong(-deviate, deviate + 1);
        Path path = new Path();
        if (type == 3) {
            List<PointBean> points = gesture.getMPathList();
            for (int i = 0; i < points.size(); i++) {
                float x = Math.max(0, points.get(i).getX() + dx);
                float y = Math.max(0, points.get(i).getY() + dy);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
        } else {
            Point click = gesture.getClick();
            path.moveTo(Math.max(0, click.x + dx), Math.max(0, click.y + dy));
        }
        long duration = Math.max(1, gesture.getDuration());
        GestureDescription.Builder builder = new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0, duration));
        if (type == 1) {
            builder.addStroke(new GestureDescription.StrokeDescription(path, duration + SPKey.spClickDoubleCycle, duration));
        }
        dispatchGesture(builder.build(), null, null);
    }
}

/*
 * Steps through a GestureFlow one gesture at a time, chaining each step by posting the next
 * runnable on the main looper after that gesture's delay. startGesture resets index, round and
 * startTime, and only next advances them. onStop removes every pending post, so nothing further
 * runs.
 */
package com.bellabex.aidianji.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bellabex.aidianji.bean.GestureBean;
import com.bellabex.aidianji.bean.GestureFlow;
import com.bellabex.aidianji.services.AccessibilityClickService;

import util.SpUtils;

/**
 * Plays a flow's gestures through the accessibility service, in order: each gesture is followed by
 * its interval (GestureDataManager.getGestureInterval), a recorder flow (type 101) also waits the
 * recorder cycle between rounds. The flow's execute type ends it: 1 after executeTypeNumber rounds,
 * 2 once executeTypeNumber ms have passed, 0 never (loop).
 */
public class ExecuteGestureTimerManager {
    private final GestureFlow flow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::next;
    private int index;
    private int round;
    private long startTime;

    public ExecuteGestureTimerManager(GestureFlow flow) {
        this.flow = flow;
    }

    /** Gives a script not yet saved the execute type and click deviation of the click settings. */
    public static void setClickSettings(GestureFlow flow) {
        GestureDataManager data = GestureDataManager.INSTANCE;
        // For example, clickCount 0 and clickTimer 60000 give type 2 with number 60000; both 0
        // give type 0 with number 0.
        flow.setExecuteType(data.getClickCount() > 0 ? 1 : data.getClickTimer() > 0 ? 2 : 0);
        flow.setExecuteTypeNumber(data.getClickCount() > 0 ? data.getClickCount() : data.getClickTimer());
        flow.setClickDeviate(SpUtils.INSTANCE.getLong("spClickDeviate", 0L));
    }

    /** Starts playing the flow from its first gesture. */
    public void startGesture() {
        index = 0;
        round = 0;
        startTime = SystemClock.uptimeMillis();
        // The first gesture runs at once on the calling thread, and later ones run on the main
        // looper. Posts left from an earlier start are not removed here, so call onStop before
        // restarting.
        next();
    }

    /** Performs one gesture, then calls onGestureFinish once it has run. */
    public void startGestureSingle(GestureBean gesture) {
        perform(gesture);
        GestureDataManager data = GestureDataManager.INSTANCE;
        // A negative result posts immediately, as Handler treats a negative delay as zero.
        long running = data.getGestureInterval(gesture) - data.getIntervalUnitDuration(gesture.getInterval(), gesture.getClickUnit());
        handler.postDelayed(this::onGestureFinish, running);
    }

    public void onStop() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Called when the flow has played to its end. */
    public void onGestureFinish() {
    }

    private void next() {
        int size = flow.getAllFlow().size();
        if (index == size) {
            index = 0;
            round++;
        }
        // Checked before each gesture. With type 1, number 2 and 3 gestures, six gestures run and
        // the seventh call finishes. Type 1 with number 0 finishes before any gesture, and type 2
        // is tested only between gestures.
        boolean done = flow.getExecuteType() == 1 ? round >= flow.getExecuteTypeNumber()
                : flow.getExecuteType() == 2 && SystemClock.uptimeMillis() - startTime >= flow.getExecuteTypeNumber();
        if (done) {
            onGestureFinish();
            return;
        }
        GestureBean gesture = flow.getAllFlow().get(index++);
        perform(gesture);
        long delay = GestureDataManager.INSTANCE.getGestureInterval(gesture);
        // index was already advanced, so equality means the gesture just performed closed the
        // round.
        if (index == size && flow.getType() == 101) {
            delay += GestureDataManager.INSTANCE.getGestureTaskInterval();
        }
        handler.postDelayed(next, delay);
    }

    private void perform(GestureBean gesture) {
        AccessibilityClickService service = AccessibilityClickService.instance;
        // Without a connected service the gesture is skipped, but the timing chain still runs.
        if (service != null) {
            service.performGesture(gesture, flow.getClickDeviate());
        }
    }
}

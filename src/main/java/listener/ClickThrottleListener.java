/*
 * Counts only finger lifts, timed on the uptime clock, and keeps the last firing time so it can
 * drop any lift that comes sooner than ms after it.
 */
package listener;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the action on a tap, at most once within the given milliseconds.
 */
public final class ClickThrottleListener implements View.OnTouchListener {
    private final long ms;
    private final Function0<?> action;
    private long lastTime;

    public ClickThrottleListener(long ms, Function0<?> action) {
        this.ms = ms;
        this.action = action;
        // Starting at -ms makes now - lastTime at least ms, so the first lift always fires.
        this.lastTime = -ms;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            long now = SystemClock.uptimeMillis();
            if (now - lastTime >= ms) {
                lastTime = now;
                action.invoke();
            }
        }
        // Every event is consumed, so the view's own click handling never runs.
        return true;
    }
}

/*
 * Follows one touch at a time. The down records the raw point and the window's x and y. Each move
 * places the window at that start plus the finger's offset, once the offset reaches the slop. The
 * up runs the action only if the offset never did. The params are changed in place and handed to
 * the callback, which must apply them for the window to move.
 */
package listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Touch listener of a floating window's control: a drag moves the window (params, applied through
 * the callback), a tap without a drag runs the action.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    /** Moves under this many pixels still count as a tap. */
    private static final int TOUCH_SLOP = 10;

    private final WindowManager.LayoutParams params;
    private final Runnable action;
    private final TouchCallback callback;
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean moved;

    public RepeatTouchListener(WindowManager.LayoutParams params, Runnable action, TouchCallback callback) {
        this.params = params;
        this.action = action;
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) >= TOUCH_SLOP || Math.abs(dy) >= TOUCH_SLOP) {
                    // Stays true until the next down, so a finger that comes back inside the slop
                    // keeps dragging, and its lift is not a tap.
                    moved = true;
                }
                if (moved) {
                    // With a down at raw 100,100 and the window at 50,50, a move to 112,103 passes
                    // the slop on x and puts the window at 62,53.
                    params.x = startX + (int) dx;
                    params.y = startY + (int) dy;
                    callback.onMove(params);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    action.run();
                }
                break;
        }
        return true;
    }

    /** Applies the window's moved params. */
    public interface TouchCallback {
        void onMove(WindowManager.LayoutParams params);
    }
}

package snackbar;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;

public class SwipeDismissListener {

    /**
     * Must be set before touches arrive. A null listener matches no record, so pause and resume
     * then do nothing.
     */
    public SnackbarManager.Callback listener;

    /**
     * Tunes the behavior once at construction, with the values as they stand.
     */
    public SwipeDismissListener(SwipeDismissBehavior<?> behavior) {
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }

    public boolean isSnackbarView(View view) {
        return view instanceof Snackbar.SnackbarLayout;
    }

    /**
     * Only a down inside the view pauses the countdown, but any up or cancel resumes it, wherever
     * it lands.
     */
    public void handleTouchEvent(CoordinatorLayout parent, View view, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (parent.isPointInChildBounds(view, x, y)) {
                    SnackbarManager.getInstance().pauseTimeout(listener);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                SnackbarManager.getInstance().resumeTimeout(listener);
                break;
        }
    }
}

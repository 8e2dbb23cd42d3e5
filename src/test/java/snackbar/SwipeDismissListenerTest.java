/*
 * Feeds touches to SwipeDismissListener.handleTouchEvent and checks the paused flag of the current
 * record in SnackbarManager's shared instance. A down inside the view pauses, a down outside it
 * does nothing, and an up anywhere resumes.
 */
package snackbar;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissListenerTest {

    @Test
    public void downInsideTheViewPausesAndUpAnywhereResumes() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View view = new View(RuntimeEnvironment.getApplication());
        parent.addView(view);
        parent.layout(0, 0, 400, 400);
        // The view spans y 300..400 of the 400x400 parent, so a down at y 100 misses it and one at
        // y 350 hits it.
        view.layout(0, 300, 400, 400);

        SwipeDismissListener listener = new SwipeDismissListener(new SwipeDismissBehavior<View>());
        listener.listener = event -> { };
        SnackbarManager.SnackbarRecord record = new SnackbarManager.SnackbarRecord();
        // The record's callback is the listener's own, so the manager matches it when pausing and
        // resuming.
        record.callback = new WeakReference<>(listener.listener);
        SnackbarManager.getInstance().currentRecord = record;

        listener.handleTouchEvent(parent, view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        assertFalse(record.paused);
        listener.handleTouchEvent(parent, view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 350, 0));
        assertTrue(record.paused);
        // The up lands at y 10, outside the view, and still resumes.
        listener.handleTouchEvent(parent, view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 10, 0));
        assertFalse(record.paused);
    }
}

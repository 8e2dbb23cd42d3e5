/*
 * Drives SnackbarManager's timeout without a Snackbar view. show() plants a record as current and
 * schedules its timeout, and the callback logs every event number it gets. Durations map as -2
 * never times out, -1 after 1500 ms, 0 and other negatives after 2750 ms, and positives after
 * their own value. Pausing stops the timeout, and resuming restarts it in full.
 */
package snackbar;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarManagerTest {
    private final List<Integer> events = new ArrayList<>();
    /**
     * The record keeps only a weak reference, so this field is what keeps the callback reachable
     * during the test.
     */
    private final SnackbarManager.Callback callback = events::add;
    private final SnackbarManager manager = new SnackbarManager();

    private void show(int duration) {
        SnackbarManager.SnackbarRecord record = new SnackbarManager.SnackbarRecord();
        record.callback = new WeakReference<>(callback);
        record.duration = duration;
        // Set directly because pauseTimeout and resumeTimeout find the record through the current
        // one and its callback.
        manager.currentRecord = record;
        manager.scheduleTimeout(record);
    }

    /** Shows a record and checks it times out (event 2) after exactly ms, or never when ms is 0. */
    private void assertTimeout(int duration, long ms) {
        events.clear();
        show(duration);
        // Idles one millisecond short and expects nothing, then one more millisecond; a zero ms
        // waits an hour and expects nothing at all.
        shadowOf(getMainLooper()).idleFor(ms == 0 ? 3_600_000 : ms - 1, MILLISECONDS);
        assertEquals(List.of(), events);
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertEquals(ms == 0 ? List.of() : List.of(2), events);
    }

    @Test
    public void durationsMapToTimeouts() {
        assertTimeout(-2, 0);
        assertTimeout(-1, 1500);
        assertTimeout(0, 2750);
        assertTimeout(-5, 2750);
        assertTimeout(4000, 4000);
    }

    @Test
    public void pauseStopsTheTimeoutAndResumeRestartsItInFull() {
        show(-1);
        // Paused 1000 ms into -1's 1500 ms. After the resume the full 1500 ms is needed, not the
        // 500 ms left.
        shadowOf(getMainLooper()).idleFor(1000, MILLISECONDS);
        manager.pauseTimeout(callback);
        shadowOf(getMainLooper()).idleFor(10_000, MILLISECONDS);
        assertEquals(List.of(), events);

        manager.resumeTimeout(callback);
        shadowOf(getMainLooper()).idleFor(1499, MILLISECONDS);
        assertEquals(List.of(), events);
        shadowOf(getMainLooper()).idleFor(1, MILLISECONDS);
        assertEquals(List.of(2), events);
    }
}

package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/**
 * Tracks the shown and queued records and runs their timeouts as messages on the main looper.
 */
public class SnackbarManager {
    public static SnackbarManager instance;
    public final Object lock = new Object();
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message message) {
                    switch (message.what) {
                        // 0: the record's timeout has elapsed
                        case 0:
                            handleTimeout((SnackbarRecord) message.obj);
                            return true;
                    }
                    return false;
                }
            });

    public static class SnackbarRecord {
        /**
         * Held weakly so a record never keeps its callback alive; once cleared, dismiss reports
         * false and does nothing.
         */
        public WeakReference<Callback> callback;
        public int duration;
        public boolean paused;
        public boolean matches(Callback callback) {
            return (callback != null && this.callback.get() == callback);
        }
    }
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    /**
     * Lazy creation is unsynchronized, so two threads racing on first use can each build an
     * instance.
     */
    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public final boolean dispatchDismiss(SnackbarRecord record, int event) {
        final Callback callback = record.callback.get();
        if (callback != null) {
            // Pending timeouts for the record are dropped before notifying, so it cannot fire a
            // second dismiss.
            handler.removeCallbacksAndMessages(record);
            callback.onDismissed(event);
            return true;
        } else {
            return false;
        }
    }

    public void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            // A late message for a record that is neither current nor next is ignored.
            if (currentRecord == record || nextRecord == record) {
                dispatchDismiss(record, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
            }
        }
    }

    public interface Callback {
        void onDismissed(int event);
    }
    public final boolean isCurrent(Callback callback) {
        return currentRecord != null && currentRecord.matches(callback);
    }

    public void pauseTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !currentRecord.paused) {
                currentRecord.paused = true;
                // Removing the message is the whole pause. The elapsed time is not kept, so resume
                // restarts the full duration.
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }

    public void resumeTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && currentRecord.paused) {
                currentRecord.paused = false;
                scheduleTimeout(currentRecord);
            }
        }
    }

    // Non-positive durations are presets: -2 never times out, -1 is 1500 ms, the rest 2750 ms.
    public final void scheduleTimeout(SnackbarRecord r) {
        int durationMs = r.duration;
        if (durationMs == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        // Positive values are milliseconds. 0 and anything below -2 get 2750 ms, for example -5.
        if (durationMs <= 0) {
            if (durationMs == Snackbar.LENGTH_SHORT) {
                durationMs = 1500;
            } else {
                durationMs = 2750;
            }
        }
        // Cleared first so a record never has two pending timeouts.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
    }
}

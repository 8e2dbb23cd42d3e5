package transition;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupUtils {
    /**
     * Shared by all groups for the whole process; once cleared, suppression becomes a silent no-op
     * everywhere.
     */
    public static boolean layoutSuppressSupported = true;

    public static OverlayImpl createOverlay(ViewGroup group) {
        return new OverlayImplCompat(group);
    }

    public static void suppressLayout(ViewGroup group, boolean suppress) {
        // From API 29 the call is made directly; below that the compat path tolerates the method
        // being absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            group.suppressLayout(suppress);
        } else {
            suppressLayoutCompat(group, suppress);
        }
    }

    // Older platforms may lack the method; after the first failure it is no longer tried.
    @SuppressLint("NewApi")
    public static void suppressLayoutCompat(ViewGroup group, boolean suppress) {
        if (layoutSuppressSupported) {
            try {
                group.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                layoutSuppressSupported = false;
            }
        }
    }
}

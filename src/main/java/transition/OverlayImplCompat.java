/*
 * Backs OverlayImpl with one group's ViewGroupOverlay, fetched once, so every call acts on that
 * same overlay.
 */
package transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/**
 * The group's own ViewGroupOverlay: added views are drawn over the group until removed.
 */
public class OverlayImplCompat implements OverlayImpl {
    public final ViewGroupOverlay overlay;

    public OverlayImplCompat(ViewGroup group) {
        overlay = group.getOverlay();
    }

    @Override
    public void addOverlay(View overlayView) {
        // A view that already has a parent is taken from that parent first.
        overlay.add(overlayView);
    }

    @Override
    public void removeOverlay(View overlayView) {
        overlay.remove(overlayView);
    }
}

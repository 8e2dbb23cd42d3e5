package transition;

import android.view.View;

/**
 * Overlay that can also attach and detach extra views drawn on top.
 */
public interface OverlayImpl extends OverlayBase {

    void addOverlay(View overlayView);

    void removeOverlay(View overlayView);
}

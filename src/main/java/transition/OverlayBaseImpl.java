/*
 * Keeps the view's ViewOverlay, fetched once at construction, as an OverlayBase.
 */
package transition;

import android.view.View;
import android.view.ViewOverlay;

public class OverlayBaseImpl implements OverlayBase {
    public final ViewOverlay overlay;

    public OverlayBaseImpl(View view) {
        overlay = view.getOverlay();
    }
}

/*
 * Wraps one view, kept in a public final field, as a GhostViewBase.
 */
package transition;

import android.view.View;

public class GhostViewImpl implements GhostViewBase {
    public final View view;

    public GhostViewImpl(View view) {
        this.view = view;
    }
}

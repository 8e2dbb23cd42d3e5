/*
 * Stand-in for the ad service's banner: the app's screens hand it the container their banner goes
 * in; it shows no ad.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

public final class AdManager {

    public void showBanner(Activity activity, ViewGroup container) {
        container.removeAllViews();
    }

    public void release() {
    }
}

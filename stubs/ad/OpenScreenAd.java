/*
 * Stand-in for the ad service's open-screen ad: it shows no ad and hands on at once through the
 * callback's onNext, as the real one does when its ad closes.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public final class OpenScreenAd {
    public static final OpenScreenAd INSTANCE = new OpenScreenAd();

    private OpenScreenAd() {
    }

    public void show(Activity activity, LifecycleOwner owner, ViewGroup container, OpenScreenAdCallback callback) {
        container.removeAllViews();
        callback.onNext(null, null);
    }

    public interface OpenScreenAdCallback {
        void onNext(String errorMsg, Integer errorCode);
    }
}

/*
 * Stand-in for the ad service's open-screen switch: on when the server's ad flag, stored under
 * spKeyBooleanAd by the splash's config call, is on.
 */
package ad;

import com.bellabex.aidianji.utils.SPKey;

import util.SpUtils;

public final class OpenScreenSwitch {
    public static final OpenScreenSwitch INSTANCE = new OpenScreenSwitch();

    private OpenScreenSwitch() {
    }

    public boolean isEnabled() {
        return SpUtils.INSTANCE.getBoolean(SPKey.spKeyBooleanAd, false);
    }
}

/*
 * Stand-in for the ad service's SDK start-up (run once the user agrees to the privacy dialog):
 * there is no ad SDK, so nothing starts.
 */
package ad;

public final class AdInitializer {
    public static final AdInitializer INSTANCE = new AdInitializer();

    private AdInitializer() {
    }

    public void init() {
    }
}

package unnamed;

import android.content.Context;

/**
 * Stand-in for the ad network's interstitial (there is no ad network here): a request never loads,
 * so the listener is never called and show() shows nothing.
 */
public class hn {
    /**
     * Told when the interstitial has loaded.
     */
    public interface Listener {
        void onLoaded();
    }

    public hn(Context context) {
    }

    /**
     * Sets the ad unit id.
     */
    public void a(String adUnitId) {
    }

    /**
     * Loads an ad for the request: with no network, nothing loads.
     */
    public void a(hi request) {
    }

    public void a(Listener listener) {
    }

    public void show() {
    }
}

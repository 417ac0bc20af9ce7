package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * The listener that AdHelper provides for its interstitial: it shows the ad once it has loaded.
 */
public class ShowOnLoadListener extends AdListener {
    private final AdHelper adHelper;

    public ShowOnLoadListener(AdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void onAdLoaded() {
        adHelper.interstitialAd.show();
    }
}

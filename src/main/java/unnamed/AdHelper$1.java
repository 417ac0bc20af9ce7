package unnamed;

/**
 * The listener that AdHelper provides for its interstitial: it shows the ad once it has loaded.
 */
public class AdHelper$1 implements hn.Listener {
    private final AdHelper adHelper;

    public AdHelper$1(AdHelper adHelper) {
        this.adHelper = adHelper;
    }

    @Override
    public void onLoaded() {
        adHelper.interstitialAd.show();
    }
}

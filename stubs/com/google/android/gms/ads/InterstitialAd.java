package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's interstitial ad (there is no ad network here): a request never loads, so
 * the listener is never called and show() shows nothing.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads an ad for the request: with no network, nothing loads.
     */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void show() {
    }
}

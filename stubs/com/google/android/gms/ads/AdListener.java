package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad listener (there is no ad network here): told when an ad has loaded.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}

package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's full-screen ad (there is no ad network here): it never loads or shows an
 * ad.
 */
public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}

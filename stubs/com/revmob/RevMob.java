package com.revmob;

import android.app.Activity;

/**
 * Stand-in for RevMob's ad session (there is no ad network here): it never shows an ad.
 */
public class RevMob {

    public static RevMob start(Activity activity) {
        return new RevMob();
    }

    public void showFullscreen(Activity activity) {
    }
}

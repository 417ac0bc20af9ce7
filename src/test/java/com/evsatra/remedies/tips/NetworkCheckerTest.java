/*
 * Checks each case of NetworkChecker.isConnected by replacing the active network on Robolectric's
 * ConnectivityManager shadow. The default connected network reads true, a network that is only
 * connecting reads false, and no active network reads false.
 */
package com.evsatra.remedies.tips;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.NetworkChecker;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

    @Test
    public void connectedOnlyWithAConnectedActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's default active network counts as connected.
        assertTrue(NetworkChecker.getInstance(context).isConnected());

        // A Wi-Fi network that is active but still CONNECTING must not count as connected.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        assertFalse(NetworkChecker.getInstance(context).isConnected());

        // A null active network covers the null check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(NetworkChecker.getInstance(context).isConnected());
    }
}

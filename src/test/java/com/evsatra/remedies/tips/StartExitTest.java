/*
 * Robolectric tests for Start's online and offline layouts and buttons, and for Exit's buttons and
 * back key. STORE_PAGE is the store URL expected for this package and is shared with CategoryTest.
 */
package com.evsatra.remedies.tips;

import static com.evsatra.remedies.tips.Screens.click;
import static com.evsatra.remedies.tips.Screens.open;
import static com.evsatra.remedies.tips.Screens.started;
import static com.evsatra.remedies.tips.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartExitTest {
    /**
     * It has the same form as the URL AdHelper.rateApp builds, with the package name appended, so
     * it must change if the package does.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.evsatra.remedies.tips";

    @Test
    public void startOnlineShowsItsButtonsAndOpensAboutAndTheStorePage() {
        Start start = open(Start.class);
        // Online, withinternet is shown and withoutinternet is removed with GONE.
        assertEquals(View.VISIBLE, start.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.withoutinternet).getVisibility());

        assertEquals(About.class.getName(), target(click(start, R.id.start)));
        // rateme must open the store page with ACTION_VIEW.
        Intent rate = click(start, R.id.rateme);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
    }

    @Test
    public void startOfflineShowsTheOtherButtons() {
        Screens.goOffline();
        Start start = open(Start.class);
        assertEquals(View.GONE, start.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.withoutinternet).getVisibility());
        // Offline, the recyclerView_layout container is also GONE.
        assertEquals(View.GONE, start.findViewById(R.id.recyclerView_layout).getVisibility());
        // The offline buttons start1 and rateme1 lead where start and rateme lead online.
        assertEquals(About.class.getName(), target(click(start, R.id.start1)));
        assertEquals(STORE_PAGE, click(start, R.id.rateme1).getDataString());
    }

    @Test
    public void exitGoesHomeOrFinishesAndIgnoresBack() {
        Exit exit = open(Exit.class);
        // Back is ignored: the screen neither finishes nor starts anything.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        assertNull(started(exit));

        // home starts Start and finishes Exit.
        assertEquals(Start.class.getName(), target(click(exit, R.id.home)));
        assertTrue(exit.isFinishing());

        // A fresh Exit is opened, since the first one is already finishing.
        Exit other = open(Exit.class);
        // The exit button finishes the screen without starting any other.
        click(other, R.id.exit);
        assertTrue(other.isFinishing());
        assertNull(started(other));
    }
}

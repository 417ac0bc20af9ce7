/*
 * Robolectric tests for Activity_Select, Welcome and PreviewScreen, and for every screen opening
 * in its offline layout. They use Screens to open screens, click views and read the intents
 * started. Offline cases call Screens.goOffline first; it removes the active network, so
 * NetworkChecker reports no connection.
 */
package com.evsatra.remedies.tips;

import static com.evsatra.remedies.tips.Screens.click;
import static com.evsatra.remedies.tips.Screens.open;
import static com.evsatra.remedies.tips.Screens.started;
import static com.evsatra.remedies.tips.Screens.swipe;
import static com.evsatra.remedies.tips.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Activity_Select, Welcome and PreviewScreen. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void activitySelectShowsThePageAndItsMenu() {
        // AsyncTasks then run at once on the calling thread, so the page's background read does
        // not wait on another thread before the check.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity_Select select = open(Activity_Select.class);
        WebView page = select.findViewById(R.id.webView);
        // The page arrives through loadDataWithBaseURL, as HtmlLoadTask delivers it, so the data
        // holds the asset's text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Tap Start to open the tips."));

        // The group starts invisible. button shows it and button1 hides it again.
        View menu = select.findViewById(R.id.group);
        assertEquals(View.INVISIBLE, menu.getVisibility());
        select.findViewById(R.id.button).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        select.findViewById(R.id.button1).performClick();
        assertEquals(View.INVISIBLE, menu.getVisibility());

        // Only the part of each store URL that names the app or the developer page is checked.
        assertTrue(click(select, R.id.rateme).getDataString().contains("details?id=com.evsatra.remedies.tips"));
        assertTrue(click(select, R.id.moreapps).getDataString().contains("/developer?id="));
        assertEquals(Welcome.class.getName(), target(click(select, R.id.start)));

        // Back from Activity_Select must start Exit.
        select.onBackPressed();
        assertEquals(Exit.class.getName(), target(started(select)));
    }

    @Test
    public void everyScreenOpensOfflineWithItsOfflineLayout() {
        // Offline before opening, each screen takes its offline branch. This loop only checks that
        // every one opens without throwing.
        Screens.goOffline();
        Class<?>[] screens = {Start.class, About.class, Preview.class, Privacy_Policy.class, Select_Category.class,
                Description.class, Welcome.class, PreviewScreen.class};
        for (Class<?> screen : screens) {
            open(screen.asSubclass(android.app.Activity.class));
        }
        Activity_Select select = open(Activity_Select.class);
        // Offline, Activity_Select hides withinternet as INVISIBLE, whereas Start uses GONE.
        assertEquals(View.INVISIBLE, select.findViewById(R.id.withinternet).getVisibility());
        assertEquals(View.VISIBLE, select.findViewById(R.id.withoutinternet).getVisibility());
        // The offline start button start1 still leads to Welcome.
        assertEquals(Welcome.class.getName(), target(click(select, R.id.start1)));
        Exit exit = open(Exit.class);
        assertEquals(View.INVISIBLE, exit.findViewById(R.id.with_internet).getVisibility());
        assertEquals(View.VISIBLE, exit.findViewById(R.id.without_internet).getVisibility());
        // Exit's offline home button home1 still leads to Start.
        assertEquals(Start.class.getName(), target(click(exit, R.id.home1)));
    }

    @Test
    public void welcomeOpensTheCategoriesAndGoesBackToTheMenu() {
        Welcome welcome = open(Welcome.class);
        assertEquals(Select_Category.class.getName(), target(click(welcome, R.id.button1)));
        welcome.onBackPressed();
        assertEquals(Activity_Select.class.getName(), target(started(welcome)));
    }

    @Test
    public void previewScreenSwipesAndItsBackKeyOpensExit() {
        PreviewScreen preview = open(PreviewScreen.class);
        View image = preview.findViewById(R.id.imageView1);
        // Two leftward swipes end on splash, and one rightward swipe goes back to preview2, so
        // preview2 comes just before splash on this screen.
        swipe(preview, 300, 100);
        swipe(preview, 300, 100);
        assertEquals(R.drawable.splash, shadowOf(image.getBackground()).getCreatedFromResId());
        swipe(preview, 100, 300);
        assertEquals(R.drawable.preview2, shadowOf(image.getBackground()).getCreatedFromResId());

        // Back is sent as a key event, so it goes through the screen's key handling. The screen
        // starts Exit but is not finishing.
        preview.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Exit.class.getName(), target(started(preview)));
        assertFalse(preview.isFinishing());
    }
}

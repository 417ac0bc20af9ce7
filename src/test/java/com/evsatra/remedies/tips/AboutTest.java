/*
 * Robolectric tests for About, Preview and Privacy_Policy, driven through Screens. Each test opens
 * a screen, acts on it, and checks either the intent it started or what it shows.
 */
package com.evsatra.remedies.tips;

import static com.evsatra.remedies.tips.Screens.click;
import static com.evsatra.remedies.tips.Screens.open;
import static com.evsatra.remedies.tips.Screens.swipe;
import static com.evsatra.remedies.tips.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About and the screens it opens: Preview and Privacy_Policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutOpensEachScreenAndFinishes() {
        // buttons and screens are parallel arrays: the button at index i must start the screen at
        // index i, so the two must change together.
        int[] buttons = {R.id.next, R.id.preview, R.id.privacypolicy, R.id.back_button};
        Class<?>[] screens = {Select_Category.class, Preview.class, Privacy_Policy.class, Start.class};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh About is opened for each button, because each click finishes the screen it
            // was made on.
            About about = open(About.class);
            assertEquals(screens[i].getName(), target(click(about, buttons[i])));
            assertTrue(about.isFinishing());
        }
    }

    @Test
    public void previewSwipesToTheNextImageUntilTheLast() {
        Preview preview = open(Preview.class);
        View image = preview.findViewById(R.id.imageView1);
        // getCreatedFromResId tells which drawable the background was built from, so each check
        // names the image on show.
        assertEquals(R.drawable.preview1, shadowOf(image.getBackground()).getCreatedFromResId());

        // A swipe from x 300 to x 100 moves left and advances one image.
        swipe(preview, 300, 100);
        assertEquals(R.drawable.preview2, shadowOf(image.getBackground()).getCreatedFromResId());
        swipe(preview, 300, 100);
        // From the second image, the first of these swipes reaches preview3, the last image. The
        // second swipe has nothing to advance to, so the image stays and a toast says so.
        swipe(preview, 300, 100);
        assertEquals(R.drawable.preview3, shadowOf(image.getBackground()).getCreatedFromResId());
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());

        // A rightward swipe goes back one image, from preview3 to preview2.
        swipe(preview, 100, 300);
        assertEquals(R.drawable.preview2, shadowOf(image.getBackground()).getCreatedFromResId());

        // Back from Preview must start About.
        preview.onBackPressed();
        assertEquals(About.class.getName(), target(Screens.started(preview)));
    }

    @Test
    public void privacyPolicyLoadsItsAddress() {
        Privacy_Policy policy = open(Privacy_Policy.class);
        WebView page = policy.findViewById(R.id.webview);
        assertEquals("https://apps.example/privacy", shadowOf(page).getLastLoadedUrl());
    }
}

/*
 * Robolectric tests for the category grid, the rate dialog, and Description's page and share
 * button. The rate flow relies on shared state: Description's back sets the static
 * Description.rateDialogFlag to 1. On return, Select_Category is expected to show the dialog when
 * online and to clear the flag to 0 whether or not it shows it. The RATEME preference, which reads
 * true when unset, records whether the user chose to rate.
 */
package com.evsatra.remedies.tips;

import static com.evsatra.remedies.tips.Screens.click;
import static com.evsatra.remedies.tips.Screens.open;
import static com.evsatra.remedies.tips.Screens.started;
import static com.evsatra.remedies.tips.Screens.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.design.widget.CollapsingToolbarLayout;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/** Select_Category, its rate dialog and Description. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * The three category names in grid order. Index i is also the position that Description
     * receives for that cell.
     */
    static final String[] NAMES = {"Remove Evsatra Over Night", "Remove Evsatra In 7 days", "Natural Home Remedies"};

    /**
     * The flag is static, so a test that stops with it at 1 would otherwise make the next test's
     * Select_Category show the dialog.
     */
    @After
    public void resetFlag() {
        Description.rateDialogFlag = 0;
    }

    @Test
    public void gridShowsTheCategoriesAndOpensTheTappedOne() {
        Select_Category category = open(Select_Category.class);
        GridView grid = category.findViewById(R.id.gridview);
        // Three categories give three child cells, one for each name.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(NAMES[i], ((TextView) grid.getChildAt(i).findViewById(R.id.grid_text)).getText().toString());
        }
        // Tapping the cell at index 1 must start Description with position 1.
        grid.getChildAt(1).performClick();
        Intent description = started(category);
        assertEquals(Description.class.getName(), target(description));
        assertEquals(1, description.getIntExtra("position", -1));

        // The back button starts Start and finishes the grid.
        assertEquals(Start.class.getName(), target(click(category, R.id.back)));
        assertTrue(category.isFinishing());
    }

    @Test
    public void rateDialogAfterDescriptionsBackRatesOnYes() {
        Select_Category category = backFromDescription();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The flag has already been consumed while the dialog is still up.
        assertEquals(0, Description.rateDialogFlag);

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        // Yes opens the store page and stores RATEME as false.
        assertEquals(StartExitTest.STORE_PAGE, started(category).getDataString());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(category).getBoolean("RATEME", true));

        // A second return shows no new dialog, because RATEME is now false; the latest dialog is
        // still the old one.
        backFromDescription();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateDialogNoOnlyDismisses() {
        Select_Category category = backFromDescription();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // No starts nothing and leaves RATEME unset, so it still reads true.
        assertNull(started(category));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(category).getBoolean("RATEME", true));
    }

    @Test
    public void noRateDialogOffline() {
        // With no active network the dialog is skipped, yet the flag is still cleared.
        Screens.goOffline();
        backFromDescription();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, Description.rateDialogFlag);
    }

    @Test
    public void descriptionShowsThePositionsCategory() {
        // images and pages are indexed by position, like NAMES. For example, position 2 expects
        // image_3, the title "Natural Home Remedies" and HomeRemedies.html.
        int[] images = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3};
        String[] pages = {"OverNight.html", "OneWeek.html", "HomeRemedies.html"};
        for (int position = 0; position < NAMES.length; position++) {
            Description description = open(Description.class, new Intent().putExtra("position", position));
            // A non-null action bar shows that the layout's toolbar became the support action bar.
            assertNotNull(description.getSupportActionBar());
            assertEquals(images[position],
                    shadowOf(description.findViewById(R.id.image).getBackground()).getCreatedFromResId());
            // The title is trimmed before the comparison, so spaces at either end of it do not
            // matter.
            assertEquals(NAMES[position], ((CollapsingToolbarLayout) description.findViewById(R.id.collapsing_toolbar))
                    .getTitle().toString().trim());
            assertEquals("file:///android_asset/" + pages[position],
                    shadowOf((WebView) description.findViewById(R.id.des)).getLastLoadedUrl());
        }
    }

    @Test
    public void shareWritesThePictureAndSendsTheCategoryWithTheStoreLink() throws IOException {
        Description description = open(Description.class, new Intent().putExtra("position", 2));
        Intent chooser = click(description, R.id.fab);
        // Sharing writes temp.jpg at the root of external storage, and the picture must not be
        // empty.
        File picture = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        assertTrue(picture.length() > 0);
        Path written = picture.getCanonicalFile().toPath();
        // Each entry in /proc/self/fd is a symbolic link to a file this process holds open, so a
        // link pointing at temp.jpg means its stream was left open. The path is made canonical to
        // match the resolved target the link holds. This check needs a Linux-style /proc.
        try (Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"))) {
            assertFalse("temp.jpg is left open", handles.anyMatch(handle -> opens(handle, written)));
        }

        // The share goes out as a chooser wrapping an ACTION_SEND. Its text starts with the
        // category name and ends with the store page.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(NAMES[2]) && text.endsWith(StartExitTest.STORE_PAGE));
    }

    @Test
    public void shareStopsWhenThePictureCannotBeWritten() {
        File picture = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // A directory named temp.jpg makes writing the picture fail.
        assertTrue(picture.mkdirs());
        Description description = open(Description.class, new Intent().putExtra("position", 0));
        // A null result means no chooser was started after the failure; a toast tells the user
        // instead.
        assertNull(click(description, R.id.fab));
        assertEquals("Could not save the picture to share", ShadowToast.getTextOfLatestToast());
        // File.delete fails on a non-empty directory, so this also checks that nothing was written
        // inside it.
        assertTrue(picture.delete());
    }

    private static boolean opens(Path handle, Path file) {
        try {
            return Files.readSymbolicLink(handle).equals(file);
        } catch (IOException gone) {
            return false;
        }
    }

    /** Description's back sets the flag and opens Select_Category, which then resumes. */
    private static Select_Category backFromDescription() {
        Description description = open(Description.class, new Intent().putExtra("position", 0));
        description.onBackPressed();
        assertEquals(1, Description.rateDialogFlag);
        assertTrue(description.isFinishing());
        Intent back = started(description);
        assertEquals(Select_Category.class.getName(), target(back));
        // The grid is built from the very intent Description started, so it sees what a real
        // return would carry.
        return open(Select_Category.class, back);
    }
}

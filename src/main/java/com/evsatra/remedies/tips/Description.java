/*
 * Shows one remedy category picked by the integer "position" extra: a header image, a collapsing
 * toolbar title and a bundled HTML page in a WebView, plus a banner when online. The same index
 * selects from imageIds, from the categories string array and from the switch over asset pages, so
 * all three must stay in the same order. The floating button shares a JPEG of the app icon with
 * the category name as text. Going back sets the static rateDialogFlag, which Select_Category
 * reads in onResume to decide whether to offer the rating dialog.
 */
package com.evsatra.remedies.tips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.NetworkChecker;
import unnamed.AdHelper;
import unnamed.ToolbarActivity;

public class Description extends ToolbarActivity {

    int position;
    LinearLayout adContainer, adView;
    WebView webView;
    ImageView imageView;
    private CollapsingToolbarLayout collapsingToolbar = null;
    /**
     * Header images indexed by position: entry 0 goes with OverNight.html, 1 with OneWeek.html and
     * 2 with HomeRemedies.html.
     */
    Integer[] imageIds = {R.drawable.image_1,
            R.drawable.image_2, R.drawable.image_3};

    AdHelper adHelper = new AdHelper();
    String categoryName;
    /**
     * Static so it outlives this activity after finish(). It is set to 1 on back and reset to 0 by
     * Select_Category.onResume.
     */
    public static int rateDialogFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);


        if (NetworkChecker.getInstance(this).isConnected()) {
            adContainer = findViewById(R.id.Ad);
            adView = adHelper.createAdView(this);
            adContainer.addView(adView);
            adHelper.loadBannerAd(this);
        }

        // Defaults to 0 when the extra is absent, so the first category is shown. It must be 0 to
        // 2, because it indexes the three-entry imageIds array.
        position = getIntent().getIntExtra("position", 0);
        Toast.makeText(getApplicationContext(), "Slide up ", Toast.LENGTH_SHORT)
                .show();
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        imageView = findViewById(R.id.image);
        imageView.setBackgroundResource(imageIds[position]);
        categoryName = this.getResources()
                .getStringArray(R.array.categories)[position];
        webView = findViewById(R.id.des);
        webView.getSettings().setBuiltInZoomControls(true);
        // Each case sets both the page and the title; only position 1 also calls showPopupAd.
        switch (position) {
            case 0:
                webView.loadUrl("file:///android_asset/OverNight.html");
                collapsingToolbar.setTitle(" Remove Evsatra Over Night");
                break;
            case 1:
                webView.loadUrl("file:///android_asset/OneWeek.html");
                collapsingToolbar.setTitle("Remove Evsatra In 7 days");
                adHelper.showPopupAd(Description.this);
                break;
            case 2:
                webView.loadUrl("file:///android_asset/HomeRemedies.html");
                collapsingToolbar.setTitle("Natural Home Remedies");
                break;
            default:
                break;
        }

        // Runs after the title is set and only changes its text appearance for the collapsed and
        // expanded states.
        applyToolbarStyle();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent();
            }
        });

    }

    //------------Sharing----------------------

    public void shareContent() {
        // Builds a send intent with a JPEG attachment and a text body. The icon is decoded and
        // compressed at quality 100 into memory. It is then written to temp.jpg in external
        // storage, replacing any earlier contents, since FileOutputStream truncates the file.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        Bitmap bm = BitmapFactory.decodeResource(getResources(),
                R.drawable.mobile_icon);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        File f = new File(Environment.getExternalStorageDirectory()
                + File.separator + "temp.jpg");

        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file handle even when write fails; that
                // IOException then reaches the outer catch, which returns before sharing.
                fo.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Could not save the picture to share",
                    Toast.LENGTH_LONG).show();
            return;
        }
        share.putExtra(
                Intent.EXTRA_STREAM,
                Uri.parse("file:///sdcard/temp.jpg"));
        // The text is the category name, a fixed tagline and a store address built from this app's
        // package name.
        share.putExtra(
                Intent.EXTRA_TEXT,
                categoryName
                        + "\nPimple Remedies- "
                        + "\tFor more tips download\nhttps://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());
        // createChooser lets the user pick the target app. ActivityNotFoundException is caught, so
        // a missing handler only shows a toast.
        try {
            startActivity(Intent.createChooser(share, "Share via"));
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(getApplicationContext(), "Please Connect To Internet",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void applyToolbarStyle() {
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedappbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here; every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set before launching Select_Category so that its onResume sees the flag and may show the
        // rating dialog.
        rateDialogFlag = 1;
        startActivity(new Intent(getApplicationContext(), Select_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}

/*
 * Sets up the app's start screen. It picks one of two layouts by network state. Only when online
 * does it load a banner ad and fill the web view with HTML content, and it wires two start views
 * that open Welcome. Two menu buttons share the menuState flag to toggle a popup group holding
 * rate and more-apps entries, which open store pages. Tapping either background layout, opening a
 * store page, or resuming the activity hides that group again. Pausing and resuming are forwarded
 * to the StartApp ad object, and Back finishes this screen before opening Exit.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;
import unnamed.NetworkChecker;
import unnamed.HtmlContentLoader;

public class Activity_Select extends Activity {
    /**
     * Toggle flag shared by both menu buttons. A value of 1 makes the next tap show menuGroup and
     * set the flag to 0; any other value makes the next tap hide it and set the flag back to 1.
     */
    int menuState;
    LinearLayout menuGroup, rateMeLayout, moreAppsLayout;
    TextView menuButton,menuButton1;
    LinearLayout adContainer, adView;
    RelativeLayout withInternetLayout, withoutInternetLayout;
    AdHelper adHelper = new AdHelper();

    /**
     * Built at field initialization with this activity as its context, so it exists before any
     * lifecycle callback; onPause and onResume forward to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // These lookups must come after setContentView, because before it the page1 views do not
        // exist and findViewById would return null.
        adContainer = findViewById(R.id.Ad);
        menuState = 1;
        rateMeLayout = findViewById(R.id.rateme);
        moreAppsLayout = findViewById(R.id.moreapps);
        menuGroup = findViewById(R.id.group);
        menuButton = findViewById(R.id.button);
        menuButton1 = findViewById(R.id.button1);
        withInternetLayout = findViewById(R.id.withinternet);
        withoutInternetLayout = findViewById(R.id.withoutinternet);
        // Online, the with-internet layout is shown, a banner view is built, attached to
        // adContainer and loaded, and the HTML task fills the web view from the source keyed by
        // its name. Offline, only the other layout is shown and adContainer stays empty.
        if (NetworkChecker.getInstance(this).isConnected()) {
            adView = adHelper.createAdView(this);
            adContainer.addView(adView);
            adHelper.loadBannerAd(this);
            findViewById(R.id.withinternet).setVisibility(View.VISIBLE);
            findViewById(R.id.withoutinternet).setVisibility(View.INVISIBLE);
            HtmlContentLoader.HtmlLoadTask htmlInfoTask = new HtmlContentLoader.HtmlLoadTask(
                    findViewById(R.id.webView));
            htmlInfoTask.execute(HtmlContentLoader.getSource("htmlstartappwall"));
        } else {
            findViewById(R.id.withinternet).setVisibility(View.INVISIBLE);
            findViewById(R.id.withoutinternet).setVisibility(View.VISIBLE);
        }

        // Both start views open Welcome through the application context; this activity remains in
        // the back stack beneath it.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Welcome.class));
            }
        });
        findViewById(R.id.start1).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Welcome.class));

            }
        });
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                    if (menuState == 1) {
                        menuGroup.setVisibility(View.VISIBLE);
                        menuState = 0;
                    }
                    else
                    {
                       menuGroup.setVisibility(View.INVISIBLE);
                        menuState = 1;
                    }

            }
        });
        menuButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                if (menuState == 1) {
                    menuGroup.setVisibility(View.VISIBLE);
                    menuState = 0;
                }
                else
                {
                    menuGroup.setVisibility(View.INVISIBLE);
                    menuState = 1;
                }

            }
        });
        rateMeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Opens the app's store listing in whatever handles ACTION_VIEW, then hides the
                // menu so it is closed when the user comes back.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.evsatra.remedies.tips&rdid=com.evsatra.remedies.tips&rdot=1&feature=md")));
                menuGroup.setVisibility(View.INVISIBLE);

            }
        });
        // A tap anywhere on either full-screen layout dismisses the popup menu.
        withInternetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                menuGroup.setVisibility(View.INVISIBLE);
            }
        });
        withoutInternetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                menuGroup.setVisibility(View.INVISIBLE);
            }

        });

        moreAppsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
                menuGroup.setVisibility(View.INVISIBLE);

            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
        // Hides the menu each time the screen returns to the foreground, for example after a store
        // page opened from it.
        menuGroup.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. Exit is then started with CLEAR_TOP and SINGLE_TOP,
        // so if an Exit instance already sits in the task, the activities above it are cleared and
        // that instance is reused instead of a second copy being created.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Exit.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }
}

/*
 * Shows a welcome screen that displays a StartApp ad on open and places a banner in the admobAD
 * container. A tap on the categories button prepares an interstitial through AdHelper and opens
 * Select_Category. Back returns to Activity_Select.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppSDK;

import unnamed.AdHelper;
import unnamed.ShowOnLoadListener;

public class Welcome extends Activity {
    LinearLayout adContainer;
    LinearLayout bannerView;
    AdHelper adHelper = new AdHelper();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initStartAppAd has to run first, because the next lines call showAd and loadAd on the
        // helper's startAppAd field.
        adHelper.initStartAppAd(this);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        adHelper.startAppAd.showAd();
        adHelper.startAppAd.loadAd();
        // The layout is set before the findViewById calls that follow; without it those lookups
        // would return null.
        setContentView(R.layout.welcome);
        adContainer=findViewById(R.id.admobAD);
        bannerView = adHelper.createAdView(this);
        adContainer.addView(bannerView);
        adHelper.loadBannerAd(this);
        RelativeLayout categoriesButton = findViewById(R.id.button1);
        categoriesButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A new interstitial is set up on each tap. Select_Category is started right away
                // without waiting for it to load.
                adHelper.interstitialAd=new InterstitialAd(Welcome.this);
        /* setting the given ID for this interstitial ad */
                adHelper.interstitialAd.setAdUnitId(adHelper.adUnitId);
        /* Adding a new request to load interstitial Ad */
                AdRequest adRequest=new AdRequest.Builder().build();
                adHelper.interstitialAd.loadAd(adRequest);
        /* listener provided by AdHelper */
                adHelper.interstitialAd.setAdListener(new ShowOnLoadListener(adHelper));
                startActivity(new Intent(Welcome.this, Select_Category.class));
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Activity_Select is brought back with CLEAR_TOP and SINGLE_TOP, which reuses an existing
        // instance and clears the activities above it; super then finishes this screen.
        Intent i = new Intent(getApplicationContext(), Activity_Select.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        super.onBackPressed();

    }
}

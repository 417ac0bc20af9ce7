/*
 * Entry screen with a start button and a rate button in each of two panels, one for online and one
 * for offline. When online, it loads a native ad with the "SKA" key and adds the loader's view to
 * the recycler layout. Offline, that layout is hidden. Start opens About with a fade and then
 * calls showTransitionAd, while the back key leads to Exit.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.NativeAdLoader;
import unnamed.NetworkChecker;
import unnamed.AdHelper;

public class Start extends Activity {

    LinearLayout recyclerLayout, adView, withInternetLayout, withoutInternetLayout;
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        withInternetLayout = findViewById(R.id.withinternet);
        withoutInternetLayout = findViewById(R.id.withoutinternet);


        if (NetworkChecker.getInstance(this).isConnected()) {

            NativeAdLoader loader = new NativeAdLoader();
            loader.load(this, "SKA");
            recyclerLayout = findViewById(R.id.recyclerView_layout);
            adView = loader.createView(this);
            recyclerLayout.addView(adView);
            withInternetLayout.setVisibility(View.VISIBLE);
            // GONE, unlike INVISIBLE, removes the hidden panel from the layout entirely.
            withoutInternetLayout.setVisibility(View.GONE);
        } else {
            withoutInternetLayout.setVisibility(View.VISIBLE);
            withInternetLayout.setVisibility(View.GONE);
            findViewById(R.id.recyclerView_layout).setVisibility(View.GONE);
        }

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain launch without flags or finish, so this screen stays on the back stack
                // under About.
                startActivity(new Intent(getApplicationContext(), About.class));
                // The fade pair replaces the default transition for the About launch just started.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                adHelper.showTransitionAd(Start.this);
            }
        });

        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.rateApp(Start.this);
            }
        });


        // start1 and rateme1 repeat start and rateme. Both sets are wired no matter which panel is
        // visible.
        findViewById(R.id.start1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), About.class));
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                adHelper.showTransitionAd(Start.this);
            }
        });

        findViewById(R.id.rateme1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.rateApp(Start.this);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    public void onBackPressed() {
        // The back key never leaves the app from here directly: after the default handling, Exit
        // is opened and this screen is finished.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }


}

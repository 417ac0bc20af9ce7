/*
 * Shows the about screen: a banner when the device is online, and four buttons that each start
 * another screen with CLEAR_TOP and SINGLE_TOP and then finish this one. The adHelper field is
 * given this activity before the layout is set. It is used later for the banner and for the
 * interstitial on the Next button. One fade animation object is built in onCreate and shared by
 * the preview, privacy policy and next buttons.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.NetworkChecker;
import unnamed.AdHelper;

public class About extends Activity {
    /**
     * Fades a view from full to 20% opacity. It is created once and reused on every click, so all
     * three buttons fade the same way.
     */
    private AlphaAnimation animation;
    LinearLayout adContainer, adView;
    AdHelper adHelper = new AdHelper();
    TextView aboutText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper.init(About.this);
        setContentView(R.layout.activity_about);

        aboutText = findViewById(R.id.text_about);


        // The banner container is only looked up and filled when connected; offline, adContainer
        // and adView stay null.
        if (NetworkChecker.getInstance(this).isConnected()) {
            adContainer = findViewById(R.id.Ad);
            adView = adHelper.createAdView(this);
            adContainer.addView(adView);
            adHelper.loadBannerAd(this);
        }

        // Fading Animation
        animation = new AlphaAnimation(1.0f, 0.2f);
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP plus SINGLE_TOP reuses an existing Start instance in the task instead
                // of stacking a new one, and finish() removes this screen.
                startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                startActivity(new Intent(getApplicationContext(), Preview.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        findViewById(R.id.privacypolicy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                startActivity(new Intent(getApplicationContext(), Privacy_Policy.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animation);
                startActivity(new Intent(getApplicationContext(), Select_Category.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                // Replaces the default transition with the from_middle/to_middle pair. It must
                // follow startActivity to apply to that launch.
                overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
                adHelper.showInterstitial(About.this);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default handling already finishes this activity; the explicit launch makes the back
        // key always land on Start.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}

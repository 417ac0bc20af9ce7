/*
 * Shows the exit screen with one of two panels chosen by connectivity, each offering home, rate
 * and exit. When online, it loads a native ad with the "F2D" key and adds the loader's view to the
 * recycler layout. Offline, the other panel is shown instead. Home returns to Start, exit just
 * finishes this screen, and the back key is ignored, so the user must pick a button.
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

public class Exit extends Activity {

    LinearLayout recyclerLayout, adView;
    AdHelper adHelper = new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // The two panels are toggled as a pair. INVISIBLE keeps the hidden panel's space in the
        // layout.
        if (NetworkChecker.getInstance(this).isConnected()) {
            findViewById(R.id.with_internet).setVisibility(View.VISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);
            NativeAdLoader loader = new NativeAdLoader();
            loader.load(this, "F2D");
            recyclerLayout = findViewById(R.id.recyclerView_layout);
            // The view is created after load is called on the same loader, then placed in the
            // recycler layout container.
            adView = loader.createView(this);
            recyclerLayout.addView(adView);

        } else {
            findViewById(R.id.with_internet).setVisibility(View.INVISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
        }

        // The buttons home, rateus and exit and their copies home1, rateus1 and exit1 do the same
        // things. Both sets are wired no matter which panel is visible.
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this screen is finished; nothing else in the task is cleared here.
                finish();
            }
        });

        findViewById(R.id.rateus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.rateApp(Exit.this);
            }
        });

        findViewById(R.id.home1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        findViewById(R.id.rateus1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.rateApp(Exit.this);
            }
        });

        findViewById(R.id.exit1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * The body is empty and there is no super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}

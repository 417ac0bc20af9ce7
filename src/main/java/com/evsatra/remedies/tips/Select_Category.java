/*
 * Lists the remedy categories in a grid and, when online, fills two ad containers. The grid items
 * come from buildCategories and are rendered by CategoryAdapter. On resume, if Description has set
 * its static rateDialogFlag, a full-screen rating dialog is offered, but only while online and
 * while adHelper reports RATEME as true. Choosing yes calls rateApp and stores false under RATEME.
 * Both the back button and the back key return to Start.
 */
package com.evsatra.remedies.tips;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.NetworkChecker;
import unnamed.AdHelper;
import unnamed.CategoryAdapter;
import unnamed.CategoryItem;

public class Select_Category extends BaseActivity {
    LinearLayout adContainer, adView;
    LinearLayout revMobAdView, revMobContainer;
    AdHelper adHelper = new AdHelper();
    boolean rateMeEnabled = true;
    Dialog rateDialog;
    SharedPreferences prefs;
    TextView recipeNameText;
    private List<String> categoryNames = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper.init(Select_Category.this);
        setContentView(R.layout.activity_select_category);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        rateMeEnabled = prefs.getBoolean("RATEME", true);

        // Both containers are only filled when connected. Each gets its own view from createAdView
        // before its load call.
        if (NetworkChecker.getInstance(this).isConnected()) {
            revMobContainer = findViewById(R.id.RevMob);
            revMobAdView = adHelper.createAdView(this);
            revMobContainer.addView(revMobAdView);
            adHelper.loadRevMobAd(Select_Category.this);

            adContainer = findViewById(R.id.Ad);
            adView = adHelper.createAdView(this);
            adContainer.addView(adView);
            adHelper.loadBannerAd(this);
        }
        recipeNameText = findViewById(R.id.recipe_name);
        GridView gridview = findViewById(R.id.gridview);
        List<CategoryItem> items = buildCategories();
        gridview.setAdapter(new CategoryAdapter(this, items));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }

    /**
     * The entries use the same images and titles, in the same order, as Description shows for
     * positions 0 to 2; keep them aligned.
     */
    private List<CategoryItem> buildCategories() {
        List<CategoryItem> items = new ArrayList<CategoryItem>();
        items.add(new CategoryItem(R.drawable.image_1,
                "Remove Evsatra Over Night"));
        items.add(new CategoryItem(R.drawable.image_2,
                "Remove Evsatra In 7 days"));
        items.add(new CategoryItem(R.drawable.image_3,
                "Natural Home Remedies"));
        return items;
    }

    // ----------rate popup----------------

    public void showRateDialog() {

        // A new dialog is built on every call. The full-screen no-title theme plus a transparent
        // window background leave only the rateme_dialogbox layout visible.
        rateDialog = new Dialog(this,
                android.R.style.Theme_NoTitleBar_Fullscreen);
        // requestFeature must come before setContentView, otherwise the window throws.
        rateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rateDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        rateDialog.setContentView(R.layout.rateme_dialogbox);
        rateDialog.findViewById(R.id.no).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateDialog.dismiss();
                    }
                });
        rateDialog.findViewById(R.id.yes).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adHelper.rateApp(Select_Category.this);
                        // Stores false under RATEME, the key that onResume checks before showing
                        // the dialog again.
                        adHelper.saveBoolean(Select_Category.this, "RATEME", false);
                        rateDialog.dismiss();
                    }
                });
        // Not cancelable, so only the yes or no buttons close it.
        rateDialog.setCancelable(false);
        rateDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This is only true after a back press from Description. The flag is cleared whether or
        // not the dialog was shown, so it is offered at most once per return.
        if (Description.rateDialogFlag == 1) {
            if (NetworkChecker.getInstance(this).isConnected() && adHelper.getBoolean(Select_Category.this, "RATEME"))
                showRateDialog();
            Description.rateDialogFlag = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default handling finishes this screen, Start is reused or opened with
        // CLEAR_TOP and SINGLE_TOP.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Start.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}

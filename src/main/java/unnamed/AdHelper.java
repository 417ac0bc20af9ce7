package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.startapp.android.publish.StartAppAd;

/**
 * The screens' helper: the store page, the saved flags and the ads. The ad networks are stand-ins
 * (see stubs/), so the ad slots stay empty.
 */
public class AdHelper {
    public StartAppAd startAppAd;
    public RevMob revMob;
    public InterstitialAd interstitialAd;
    public String adUnitId = "interstitial";

    /**
     * Opens the app's store page, built from the package name.
     */
    public void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id="
                        + activity.getApplicationContext().getPackageName())));
    }

    public void saveBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * An unset flag reads true, as RATEME does in Select_Category.
     */
    public boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, true);
    }

    /**
     * Requests the interstitial that showInterstitial shows.
     */
    public void init(Activity activity) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial(Activity activity) {
        interstitialAd.show();
    }

    /**
     * The slot that a banner fills.
     */
    public LinearLayout createAdView(Context context) {
        return new LinearLayout(context);
    }

    public void loadBannerAd(Activity activity) {
        initStartAppAd(activity);
        startAppAd.loadAd();
    }

    public void loadRevMobAd(Activity activity) {
        revMob = RevMob.start(activity);
    }

    public void showTransitionAd(Activity activity) {
        RevMob.start(activity).showFullscreen(activity);
    }

    public void showPopupAd(Activity activity) {
        initStartAppAd(activity);
        startAppAd.showAd();
    }

    public void initStartAppAd(Activity activity) {
        startAppAd = new StartAppAd(activity);
    }
}

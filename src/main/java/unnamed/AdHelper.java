/*
 * The helper that every screen holds. The flags, the store page and the pictures folder are the
 * app's own. The ad members (init, setup, createBannerView, createAdView, loadAds, loadAd, showAd,
 * loadInterstitial, showInterstitial) are a plain stand-in for the ad network, which is not rebuilt
 * here: the banner and ad views are a small placeholder that shows "Ad", and the rest do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;

public class AdHelper {
    /**
     * Editing saves its pictures here; callers append it to the storage path, so it starts with a
     * separator.
     */
    public static String saveFolder = File.separator + "DPMaker";
    /**
     * My creations and the picture screen list this folder: the one that Editing saves into.
     */
    public static String picturesFolder = saveFolder;
    private static final String PREFS = "AdHelper";

    public boolean getFlag(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public void setFlag(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    /**
     * Opens this app's page in the store.
     */
    public void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void init(Activity activity) {
    }

    public void setup(Activity activity) {
    }

    public View createBannerView(Activity activity) {
        return placeholder(activity);
    }

    public View createAdView(Activity activity) {
        return placeholder(activity);
    }

    public void loadAds(Activity activity) {
    }

    public void loadAd(Activity activity) {
    }

    public void showAd(Activity activity) {
    }

    public void loadInterstitial(Activity activity) {
    }

    public void showInterstitial(Activity activity) {
    }

    /**
     * The stand-in ad: a short "Ad" label.
     */
    static View placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}

/*
 * Shows the edited image held in DPMakerTemplate_Editing.shareBitmap and lets the user share it,
 * start again from photo selection, or go on to the exit screen. When a connection is reported,
 * onCreate adds a banner, loads an interstitial and may show a one-time rate prompt. A RATEME
 * preference decides whether that prompt appears; only the prompt's yes button turns it off. The
 * start-again button sets a static flag, returns to DPMakerTemplate_SelectPhoto and then shows the
 * loaded interstitial.
 */
package com.taltenia;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;

public class DPMakerTemplate_Share extends Activity {
    ImageView savedImageView;
    /**
     * Static, so it is visible to other classes; it is set to 1 by the start-again button and
     * never reset in this class.
     */
    public static int startNewFlag=0;
    AdHelper adHelper = new AdHelper();
    /**
     * Replaced in onCreate by the stored RATEME value; the default true applies while nothing is
     * stored.
     */
    boolean shouldRateMe =true;
    Dialog rateDialog;
    SharedPreferences preferences;
    AppCompatButton startNewButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper.init(this);
        setContentView(R.layout.activity_dpmaker_template_share);

        startNewButton = (AppCompatButton) findViewById(R.id.startnew);
// The scaleY loop shrinks the button to half height and back every 1000 ms, without end.
ObjectAnimator startNewButtonScaleXAnim = ObjectAnimator.ofFloat(startNewButton, "scaleX", 1.0f, .5f, 1.0f);
        ObjectAnimator startNewButtonScaleYAnim = ObjectAnimator.ofFloat(startNewButton, "scaleY", 1.0f, .5f, 1.0f);
        startNewButtonScaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
        startNewButtonScaleYAnim.setDuration(1000);
        startNewButtonScaleYAnim.start();

// Over 1500 ms, CycleInterpolator(2) makes two sine swings, so scaleX moves between 0.8 and 1.1,
// as on the photo screen.
ObjectAnimator startNewButtonScaleYAnim1 = ObjectAnimator.ofFloat(startNewButton, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator startNewButtonScaleXAnim1 = ObjectAnimator.ofFloat(startNewButton, "scaleX", 1.0f, 1.1f, 1.0f);
        startNewButtonScaleXAnim1.setDuration(1500);
        startNewButtonScaleXAnim1.setInterpolator(new CycleInterpolator(2));
        startNewButtonScaleXAnim1.setRepeatCount(ObjectAnimator.INFINITE);
        startNewButtonScaleXAnim1.start();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // On a first run RATEME is absent and reads as true, so the prompt shows. Pressing no
        // leaves it true, so the prompt returns on every later visit made while connected.
        shouldRateMe=preferences.getBoolean("RATEME",true);
        if (ConnectionChecker.getInstance(DPMakerTemplate_Share.this).isConnected()) {
            LinearLayout ll = (LinearLayout) findViewById(R.id.Ad);
            ll.addView(adHelper.createBannerView(DPMakerTemplate_Share.this));
            // The interstitial is loaded here so that the start-again button can show it later.
            adHelper.loadInterstitial(DPMakerTemplate_Share.this);

            if(shouldRateMe) {
                showRateDialog();
            }
        }
        savedImageView = (ImageView) findViewById(R.id.saved_imageView);
        // Reads the static bitmap left by DPMakerTemplate_Editing; shareImage compresses the same
        // object.
        savedImageView.setImageBitmap(DPMakerTemplate_Editing.shareBitmap);


        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });

        findViewById(R.id.startnew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before navigating, so it is already 1 when the next screen is
                // created.
                startNewFlag = 1;
                    // CLEAR_TOP removes this activity and anything above an existing SelectPhoto
                    // instance. The interstitial is requested right after the Intent is sent.
                    startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectPhoto.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        adHelper.showInterstitial(DPMakerTemplate_Share.this);

            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Exit.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

    }

    /**
     * Builds a full-screen, untitled dialog with a transparent background and a custom window
     * animation. Because it is not cancelable, the back key cannot dismiss it, and only its two
     * buttons close it.
     */
    public void showRateDialog() {
        rateDialog = new Dialog(DPMakerTemplate_Share.this, android.R.style.Theme_NoTitleBar_Fullscreen);
        // requestFeature must come before setContentView on this window, or the framework throws.
        rateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        rateDialog.setContentView(R.layout.dpmaker_ratedialog);
        Button yesbtn = (Button) rateDialog.findViewById(R.id.yes_button_onnet);
        Button nobtn = (Button) rateDialog.findViewById(R.id.no_button_onnet);
        yesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.rateApp(DPMakerTemplate_Share.this);
                // Don't ask again once the user chose to rate
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("RATEME", false);
                // commit writes synchronously, so the false value is stored before the dialog
                // closes.
                editor.commit();
                rateDialog.cancel();
            }
        });

        nobtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without touching RATEME, so it will be asked again.
                rateDialog.cancel();
            }
        });
        rateDialog.setCancelable(false);
        rateDialog.show();
    }
    /**
     * Works like the photo screen's share, but with the edited bitmap. It writes the same
     * temporary_file.jpg, replacing whatever either screen wrote last.
     */
    public void shareImage() {

        Bitmap icon = DPMakerTemplate_Editing.shareBitmap;
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Could not write the image to share", Toast.LENGTH_LONG).show();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temporary_file.jpg"));
        share.putExtra(Intent.EXTRA_TITLE,getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.app_name) + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());

        startActivity(Intent.createChooser(share, "Send your image"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back does not return to the editing screen; it finishes this activity and brings
        // DPMakerTemplate_Exit forward with CLEAR_TOP and SINGLE_TOP.
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Exit.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}

/*
 * Lets the user take a photo or pick one from the gallery, stores the decoded bitmap in a static
 * field and then opens the crop screen. onCreate wires the views, starts looping scale animations
 * on four icons, adds a banner ad only when a connection is reported, and sets click handlers for
 * camera, gallery, invite and rate. The camera and gallery buttons start activities for a result,
 * and onActivityResult tells the two apart by request code. The invite button shares the app's
 * splash image, not the chosen photo, as a JPEG along with a store link.
 */
package com.taltenia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;

public class DPMakerTemplate_SelectPhoto extends Activity {
    /**
     * Static, so it outlives this activity; it is set just before DPMakerTemplate_Crop is started,
     * and no extra is put on that Intent.
     */
    public static Bitmap selectedPhoto;
    ImageView cameraIcon, galleryIcon;
    ImageView im2View,im4View;
    /**
     * Must be initialised in onCreate before any banner, load or rate call made through it.
     */
    AdHelper adHelper = new AdHelper();
    boolean adsEnabled = true;
    /**
     * Request codes handed to startActivityForResult; onActivityResult routes on them, so the two
     * values must stay different.
     */
    private int GALLERY = 1, CAMERA = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and before every other adHelper call in this class.
        adHelper.init(this);
        setContentView(R.layout.activity_dpmaker_template_selectphoto);

        cameraIcon = (ImageView) findViewById(R.id.cameraicon);
        galleryIcon = (ImageView) findViewById(R.id.galleryicon);
        im2View = (ImageView) findViewById(R.id.im2);
        im4View = (ImageView) findViewById(R.id.im4);
  // This set holds no child animators, so setDuration has nothing to time; the set is used only
  // for its end callback, which starts the second group of loops.
  AnimatorSet bouncer = new AnimatorSet();
        bouncer.setDuration(1000);
        bouncer.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each started animator takes its view's vertical scale from 1.0 down to 0.5 and
                // back to 1.0 over 1000 ms, repeating forever.
                ObjectAnimator cameraIconScaleXAnim = ObjectAnimator.ofFloat(cameraIcon, "scaleX", 1.0f, .5f, 1.0f);
                ObjectAnimator cameraIconScaleYAnim = ObjectAnimator.ofFloat(cameraIcon, "scaleY", 1.0f, .5f, 1.0f);
                cameraIconScaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
                cameraIconScaleYAnim.setDuration(1000);
                cameraIconScaleYAnim.start();

                ObjectAnimator galleryIconScaleXAnim = ObjectAnimator.ofFloat(galleryIcon, "scaleX", 1.0f, .5f, 1.0f);
                ObjectAnimator galleryIconScaleYAnim = ObjectAnimator.ofFloat(galleryIcon, "scaleY", 1.0f, .5f, 1.0f);
                galleryIconScaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
                galleryIconScaleYAnim.setDuration(1000);
                galleryIconScaleYAnim.start();

                ObjectAnimator im2ViewScaleXAnim = ObjectAnimator.ofFloat(im2View, "scaleX", 1.0f, .5f, 1.0f);
                ObjectAnimator im2ViewScaleYAnim = ObjectAnimator.ofFloat(im2View, "scaleY", 1.0f, .5f, 1.0f);
                im2ViewScaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
                im2ViewScaleYAnim.setDuration(1000);
                im2ViewScaleYAnim.start();

                ObjectAnimator im4ViewScaleXAnim = ObjectAnimator.ofFloat(im4View, "scaleX", 1.0f, .5f, 1.0f);
                ObjectAnimator im4ViewScaleYAnim = ObjectAnimator.ofFloat(im4View, "scaleY", 1.0f, .5f, 1.0f);
                im4ViewScaleYAnim.setRepeatCount(ObjectAnimator.INFINITE);
                im4ViewScaleYAnim.setDuration(1000);
                im4ViewScaleYAnim.start();
            }
        });
        bouncer.start();

        // With CycleInterpolator(2), the fraction follows two sine waves per 1500 ms pass and
        // swings between -1 and 1. At 0.5 the scale is 1.1, and at 1 it is 1.0. Below zero the
        // first segment is extrapolated, so at -1 the value is 1.0 - 2 * 0.1 = 0.8, and the width
        // wobbles between 0.8 and 1.1.
        ObjectAnimator cameraIconScaleYAnim = ObjectAnimator.ofFloat(cameraIcon, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator cameraIconScaleXAnim = ObjectAnimator.ofFloat(cameraIcon, "scaleX", 1.0f, 1.1f, 1.0f);
        cameraIconScaleXAnim.setDuration(1500);
        cameraIconScaleXAnim.setInterpolator(new CycleInterpolator(2));
        cameraIconScaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        cameraIconScaleXAnim.start();

        ObjectAnimator galleryIconScaleYAnim = ObjectAnimator.ofFloat(galleryIcon, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator galleryIconScaleXAnim = ObjectAnimator.ofFloat(galleryIcon, "scaleX", 1.0f, 1.1f, 1.0f);
        galleryIconScaleXAnim.setDuration(1500);
        galleryIconScaleXAnim.setInterpolator(new CycleInterpolator(2));
        galleryIconScaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        galleryIconScaleXAnim.start();

        ObjectAnimator im2ViewScaleYAnim = ObjectAnimator.ofFloat(im2View, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator im2ViewScaleXAnim = ObjectAnimator.ofFloat(im2View, "scaleX", 1.0f, 1.1f, 1.0f);
        im2ViewScaleXAnim.setDuration(1500);
        im2ViewScaleXAnim.setInterpolator(new CycleInterpolator(2));
        im2ViewScaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        im2ViewScaleXAnim.start();

        ObjectAnimator im4ViewScaleYAnim = ObjectAnimator.ofFloat(im2View, "scaleY", 1.0f, 1.1f, 1.0f);
        ObjectAnimator im4ViewScaleXAnim = ObjectAnimator.ofFloat(im4View, "scaleX", 1.0f, 1.1f, 1.0f);
        im4ViewScaleXAnim.setDuration(1500);
        im4ViewScaleXAnim.setInterpolator(new CycleInterpolator(2));
        im4ViewScaleXAnim.setRepeatCount(ObjectAnimator.INFINITE);
        im4ViewScaleXAnim.start();

        // When offline, no banner is added and no ads are loaded, so the Ad layout stays empty.
        if (ConnectionChecker.getInstance(DPMakerTemplate_SelectPhoto.this).isConnected()) {
            LinearLayout ll = (LinearLayout) findViewById(R.id.Ad);
            ll.addView(adHelper.createBannerView(DPMakerTemplate_SelectPhoto.this));
            adHelper.loadAds(DPMakerTemplate_SelectPhoto.this);
        }

        findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // No output Uri is supplied, so the result is read from the returned Intent's
                // extras instead of from a file.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA);
            }
        });

        findViewById(R.id.photos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection returns the chosen image as a
                // content Uri in the result's data.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, GALLERY);
            }
        });

        findViewById(R.id.invitefriends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });

        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            adHelper.rateApp(DPMakerTemplate_SelectPhoto.this);
            }
        });
    }

    /**
     * Decodes the splash drawable, compresses it to JPEG at quality 100 in memory, and writes the
     * bytes to temporary_file.jpg at the external storage root. It then opens a send chooser whose
     * stream extra points at that file. A failed write returns before any Intent is started.
     */
    public void shareImage() {

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.splash);
        final Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        icon.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The name is fixed, so every share replaces the previous file; DPMakerTemplate_Share
        // writes the same name.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
        try {
            // createNewFile returns false when the file already exists, and that result is
            // ignored; the FileOutputStream then truncates the file and rewrites it either way.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            // A failed write is logged and shown, and nothing is shared.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Could not write the image to share", Toast.LENGTH_LONG).show();
            return;
        }
        // The stream is named by a fixed sdcard path rather than by f.
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temporary_file.jpg"));
        share.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // For a package name p, the text is the app name, a newline, and the store details link
        // ending in id=p.
        share.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.app_name) + "\n"
                        + "https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());

        // The chooser is shown even when the user has a default app for ACTION_SEND.
        startActivity(Intent.createChooser(share, "Send your image"));
    }


    /**
     * super finishes this activity. The CLEAR_TOP and SINGLE_TOP flags then bring back an existing
     * DPMakerTemplate_SelectCategory in the task: anything above it is cleared, and it is handed
     * the Intent without being recreated.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; cancelled picks leave selectedPhoto as it was and keep the
        // user on this screen.
        if (resultCode == Activity.RESULT_OK && resultCode != RESULT_CANCELED) {
            if (requestCode == GALLERY) {
                // A null result Intent from the gallery is ignored, and no screen change follows.
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {
                        // getBitmap decodes the picked image synchronously on the main thread
                        // without downsampling; on IOException, a toast is shown, selectedPhoto
                        // keeps its old value and the crop screen is not opened.
                        selectedPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), contentURI);
                        // The crop screen is started only after selectedPhoto has been assigned.
                        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Crop.class));
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(DPMakerTemplate_SelectPhoto.this, "Failed!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (requestCode == CAMERA) {
                // The camera returns only a thumbnail in the "data" extra
                selectedPhoto = (Bitmap) data.getExtras().get("data");
                // The same order is kept as in the gallery path, so the static field is filled
                // before the crop screen starts.
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Crop.class));
            }
        }

    }
}

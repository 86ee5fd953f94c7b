/*
 * Shows one saved picture and offers share, delete and home actions on it. The picture is chosen
 * by the "POS" extra, an index into the listing of the pictures folder on external storage, so it
 * must match the order of listing the gallery screen used when it sent it. onCreate decodes that
 * file into the bitmap field, and the share listener reuses it; delete uses the path stored at
 * currentPos. Delete and back both lead to the gallery screen, and home leads to the start screen.
 */
package com.taltenia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;

public class DPMakerTemplate_ImageDisplay extends Activity {
    File[] picFiles;
    String[] picPaths;
    /**
     * Set to position in onCreate; delete reads the path at this index.
     */
    int currentPos;
    int position;
    FileOutputStream tempStream;
    AdHelper adHelper = new AdHelper();
    AppCompatButton shareButton, homeButton, deleteButton;
    ImageView shareImageView;
    File picturesDir;
    /**
     * Null when the folder is missing or the file does not decode as an image; share checks it
     * first.
     */
    Bitmap bitmap;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper.setup(this);
        setContentView(R.layout.activity_dpmaker_template_imagedisplay);

        // The banner is added and loaded only when a connection is reported.
        if (ConnectionChecker.getInstance(this).isConnected()) {
            ((LinearLayout) findViewById(R.id.Ad)).addView(adHelper.createAdView(this));
            adHelper.loadAd(this);
        }

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        deleteButton = findViewById(R.id.delete);
        picturesDir = new File(Environment.getExternalStorageDirectory(), AdHelper.picturesFolder);

        // Falls back to index 0 when the extra is absent.
        position = getIntent().getIntExtra("POS", 0);
        shareImageView = (ImageView) findViewById(R.id.shareimage);
        if (picturesDir.isDirectory()) {
            picFiles = picturesDir.listFiles();
            // Only the slot at position is filled, and the other entries stay null. That is enough
            // because delete reads picPaths[currentPos], and currentPos equals position.
            picPaths = new String[picFiles.length];
            currentPos = position;
            picPaths[position] = picFiles[position].getAbsolutePath();
            // decodeFile gives null for a file that is not an image; the image view then keeps
            // whatever the layout set.
            bitmap = BitmapFactory.decodeFile(picPaths[position]);
            if (bitmap != null) {
                shareImageView.setImageBitmap(bitmap);
            }
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file that is not an image has no bitmap to share.
                if (bitmap == null) {
                    Toast.makeText(getApplicationContext(), "This file is not an image", Toast.LENGTH_LONG).show();
                    return;
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // Re-encodes the shown bitmap as JPEG at quality 100, so the shared file is always
                // a JPEG, whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // Every share writes to the same temp.jpg at the storage root. createNewFile does
                // nothing if the file already exists, and the stream then overwrites its contents.
                File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");
                try {
                    f.createNewFile();
                    tempStream = new FileOutputStream(f);
                    tempStream.write(bytes.toByteArray());
                    tempStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Could not write the image to share", Toast.LENGTH_LONG).show();
                    return;
                }
                // The stream extra is a fixed file URI that names temp.jpg under /sdcard.
                share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temp.jpg"));
                // The text extra is the app name, then a newline, then a store link built from
                // this app's package name.
                share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
                try {
                    // If no activity can take the chooser, a toast is shown instead of letting the
                    // exception end the app.
                    startActivity(Intent.createChooser(share, "Share via"));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
                }
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Start.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Deletes the file at currentPos, then brings the gallery forward. The gallery
                // re-lists the folder in onRestart when it is already in the task.
                String path = picPaths[currentPos];
                File file = new File(path);
                file.delete();
                Toast.makeText(getApplicationContext(), "File Deleted", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_MyPics.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen first; the gallery is then brought forward with CLEAR_TOP so
        // it rebuilds its list.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_MyPics.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

}

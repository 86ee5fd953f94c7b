package com.taltenia;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.CycleInterpolator;
import android.widget.LinearLayout;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;
import unnamed.NativeAdLoader;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class DPMakerTemplate_Start extends Activity {
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;
    AdHelper internalHelper = new AdHelper();
    AppCompatButton firstStartButton;
    AppCompatButton secondStartButton;
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    private SharedPreferences permissionStatus;
    private boolean sentToSettings = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_start);
        // Mode 0 is MODE_PRIVATE; this file only records whether the permissions have been asked
        // for before.
        this.permissionStatus = getSharedPreferences("permissionStatus", 0);
        this.firstStartButton = (AppCompatButton) findViewById(R.id.start1);
        this.secondStartButton = (AppCompatButton) findViewById(R.id.start);
        ObjectAnimator.ofFloat(this.firstStartButton, "scaleX", new float[]{1.0f, 0.5f, 1.0f});
        ObjectAnimator start = ObjectAnimator.ofFloat(this.firstStartButton, "scaleY", new float[]{1.0f, 0.5f, 1.0f});
        // -1 is ValueAnimator.INFINITE, so each 1.0 to 0.5 to 1.0 vertical pulse repeats every
        // 1000 ms for as long as the view lives.
        start.setRepeatCount(-1);
        start.setDuration(1000);
        start.start();
        ObjectAnimator.ofFloat(this.firstStartButton, "scaleY", new float[]{1.0f, 1.1f, 1.0f});
        ObjectAnimator oa = ObjectAnimator.ofFloat(this.firstStartButton, "scaleX", new float[]{1.0f, 1.1f, 1.0f});
        oa.setDuration(1500);
        // CycleInterpolator(2.0f) plays two swings per 1500 ms, so the horizontal pulse runs at a
        // different rate from the vertical one.
        oa.setInterpolator(new CycleInterpolator(2.0f));
        oa.setRepeatCount(-1);
        oa.start();
        ObjectAnimator.ofFloat(this.secondStartButton, "scaleX", new float[]{1.0f, 0.5f, 1.0f});
        start = ObjectAnimator.ofFloat(this.secondStartButton, "scaleY", new float[]{1.0f, 0.5f, 1.0f});
        start.setRepeatCount(-1);
        start.setDuration(1000);
        start.start();
        ObjectAnimator.ofFloat(this.secondStartButton, "scaleY", new float[]{1.0f, 1.1f, 1.0f});
        oa = ObjectAnimator.ofFloat(this.secondStartButton, "scaleX", new float[]{1.0f, 1.1f, 1.0f});
        oa.setDuration(1500);
        oa.setInterpolator(new CycleInterpolator(2.0f));
        oa.setRepeatCount(-1);
        oa.start();
        // Runs on every creation, so a recreated activity asks again if anything is still
        // ungranted.
        checkPermissions();
        if (ConnectionChecker.getInstance(this).isConnected()) {
            NativeAdLoader adLoader = new NativeAdLoader();
            adLoader.load(this, "PEE");
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.recyclerView_layout);
            linearLayout.addView(adLoader.getView(this));
        } else {
            ((LinearLayout) findViewById(R.id.recyclerView_layout)).setVisibility(8);
        }
        if (ConnectionChecker.getInstance(this).isConnected()) {
            // 0 is VISIBLE and 4 is INVISIBLE; exactly one of the heading and the offline notice
            // shows, and the hidden one keeps its space.
            findViewById(R.id.button_heading).setVisibility(0);
            findViewById(R.id.without_internet).setVisibility(4);
        } else {
            findViewById(R.id.button_heading).setVisibility(4);
            findViewById(R.id.without_internet).setVisibility(0);
        }
        findViewById(R.id.privacy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 536870912 is FLAG_ACTIVITY_SINGLE_TOP and 67108864 is FLAG_ACTIVITY_CLEAR_TOP,
                // so an existing instance is reused rather than stacked.
                DPMakerTemplate_Start.this.startActivity(new Intent(DPMakerTemplate_Start.this.getApplicationContext(), DPMakerTemplate_PrivacyPolicy.class).addFlags(536870912).addFlags(67108864));
            }
        });
        findViewById(R.id.start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DPMakerTemplate_Start.this.startActivity(new Intent(DPMakerTemplate_Start.this.getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(536870912).addFlags(67108864));
            }
        });
        findViewById(R.id.privacy1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DPMakerTemplate_Start.this.startActivity(new Intent(DPMakerTemplate_Start.this.getApplicationContext(), DPMakerTemplate_PrivacyPolicy.class).addFlags(536870912).addFlags(67108864));
            }
        });
        findViewById(R.id.start1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DPMakerTemplate_Start.this.startActivity(new Intent(DPMakerTemplate_Start.this.getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(536870912).addFlags(67108864));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the exit screen then opens in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Exit.class).addFlags(536870912).addFlags(67108864));
    }

    public void checkPermissions() {
        // 0 is PERMISSION_GRANTED; one missing permission out of the three is enough to start the
        // flow.
        if (ActivityCompat.checkSelfPermission(this, this.permissions[0]) != 0 || ActivityCompat.checkSelfPermission(this, this.permissions[1]) != 0 || ActivityCompat.checkSelfPermission(this, this.permissions[2]) != 0) {
            Builder alertDialog;
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[1]) || ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[2])) {
                alertDialog = new Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage("This app needs Camera and Storage permissions.");
                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(DPMakerTemplate_Start.this, DPMakerTemplate_Start.this.permissions, DPMakerTemplate_Start.PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            } else if (this.permissionStatus.getBoolean(this.permissions[0], false)) {
                alertDialog = new Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage("This app needs Camera and Storage permissions.");
                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        DPMakerTemplate_Start.this.sentToSettings = true;
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", DPMakerTemplate_Start.this.getPackageName(), null));
                        // 101 matches REQUEST_PERMISSION_SETTING and is handled in
                        // onActivityResult.
                        DPMakerTemplate_Start.this.startActivityForResult(intent, 101);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            } else {
                ActivityCompat.requestPermissions(this, this.permissions, PERMISSION_CALLBACK_CONSTANT);
            }
            // Remember that the permissions were asked for once
            Editor editor = this.permissionStatus.edit();
            // Written on every branch, including the dialogs the user may cancel, so the next
            // missing-permission pass takes the settings route unless a rationale is due.
            editor.putBoolean(this.permissions[0], true);
            editor.commit();
        } else {
            proceedAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // Starts false, so an empty result array, as happens when the request is interrupted,
            // counts as not granted.
            boolean allgranted = false;
            for (int i : grantResults) {
                if (i == 0) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    // One denial is enough; stopping here keeps a later grant from setting the
                    // flag back to true.
                    break;
                }
            }
            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[1]) || ActivityCompat.shouldShowRequestPermissionRationale(this, this.permissions[2])) {
                Builder alertDialog = new Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage("This app needs Camera and Storage permissions.");
                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(DPMakerTemplate_Start.this, DPMakerTemplate_Start.this.permissions, DPMakerTemplate_Start.PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera grant is checked after returning from settings, not the two storage
        // grants.
        if (requestCode == 101 && ActivityCompat.checkSelfPermission(this, this.permissions[0]) == 0) {
            proceedAfterPermission();
        }
    }

    private void proceedAfterPermission() {
    }
}

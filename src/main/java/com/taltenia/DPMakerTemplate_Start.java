/*
 * Runs the start screen. It sets two start buttons pulsing, asks for camera and storage
 * permissions, shows a native ad and a heading when the device is online, and routes taps to the
 * privacy-policy and category screens. checkPermissions picks one of three ways to ask. The answer
 * comes back through onRequestPermissionsResult for the system prompt or onActivityResult for the
 * settings screen, and each calls proceedAfterPermission when its own check passes. The
 * permissionStatus preferences carry a flag across launches marking that a request was already
 * made, and that flag decides when the settings page is offered. Back opens the exit screen.
 */
package com.taltenia;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
    /**
     * Request code for the system permission prompt; onRequestPermissionsResult ignores results
     * that carry any other code.
     */
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Request code for the app-settings screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;
    AdHelper internalHelper = new AdHelper();
    AppCompatButton firstStartButton;
    AppCompatButton secondStartButton;
    /**
     * Order matters: index 0, the camera permission, doubles as the preferences key for the
     * asked-before flag and is the only permission checked on return from settings.
     */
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
        // This file only records whether the permissions have been asked for before.
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        firstStartButton = (AppCompatButton) findViewById(R.id.start1);
        secondStartButton = (AppCompatButton) findViewById(R.id.start);
        ObjectAnimator.ofFloat(firstStartButton, "scaleX", 1.0f, 0.5f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(firstStartButton, "scaleY", 1.0f, 0.5f, 1.0f);
        // Each 1.0 to 0.5 to 1.0 vertical pulse repeats every 1000 ms for as long as the view
        // lives.
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setDuration(1000);
        scaleY.start();
        ObjectAnimator.ofFloat(firstStartButton, "scaleY", 1.0f, 1.1f, 1.0f);
        // CycleInterpolator(2.0f) turns each 1500 ms pass into two sine oscillations, so this
        // horizontal wobble keeps a different rhythm from the 1000 ms vertical pulse running on
        // the same button.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(firstStartButton, "scaleX", 1.0f, 1.1f, 1.0f);
        scaleX.setDuration(1500);
        scaleX.setInterpolator(new CycleInterpolator(2.0f));
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.start();
        ObjectAnimator.ofFloat(secondStartButton, "scaleX", 1.0f, 0.5f, 1.0f);
        // Reusing the local variables does not stop the animators already started on the first
        // button; these lines give the second button the same two pulses.
        scaleY = ObjectAnimator.ofFloat(secondStartButton, "scaleY", 1.0f, 0.5f, 1.0f);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setDuration(1000);
        scaleY.start();
        ObjectAnimator.ofFloat(secondStartButton, "scaleY", 1.0f, 1.1f, 1.0f);
        scaleX = ObjectAnimator.ofFloat(secondStartButton, "scaleX", 1.0f, 1.1f, 1.0f);
        scaleX.setDuration(1500);
        scaleX.setInterpolator(new CycleInterpolator(2.0f));
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.start();
        // Runs every time the activity is created, so while any permission is missing the request
        // flow starts again on each new instance.
        checkPermissions();
        // When online, the NativeAdLoader's view is appended to the container. When offline, the
        // container is set to GONE so it takes no space, unlike the INVISIBLE heading below.
        if (ConnectionChecker.getInstance(this).isConnected()) {
            NativeAdLoader adLoader = new NativeAdLoader();
            adLoader.load(this, "PEE");
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.recyclerView_layout);
            linearLayout.addView(adLoader.getView(this));
        } else {
            ((LinearLayout) findViewById(R.id.recyclerView_layout)).setVisibility(View.GONE);
        }
        // Connectivity is queried a second time here rather than reusing the earlier answer.
        if (ConnectionChecker.getInstance(this).isConnected()) {
            // Exactly one of the heading and the offline notice shows, and the hidden one keeps its
            // space.
            findViewById(R.id.button_heading).setVisibility(View.VISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.INVISIBLE);
        } else {
            findViewById(R.id.button_heading).setVisibility(View.INVISIBLE);
            findViewById(R.id.without_internet).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.privacy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINGLE_TOP with CLEAR_TOP reuses an existing instance rather than stacking one.
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_PrivacyPolicy.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        // The two start views (start and start1) and the two privacy views (privacy and privacy1)
        // carry matching listeners, so each pair leads to the same screen.
        findViewById(R.id.start).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        findViewById(R.id.privacy1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_PrivacyPolicy.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        findViewById(R.id.start1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity first, then the exit screen is launched, so
        // Back from here always leads to the exit screen rather than straight out of the app.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Exit.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Chooses how to ask when any permission is missing. Example: on first launch the flag is
     * false and there is no rationale, so the system prompt shows. After one plain denial a
     * rationale is allowed, so the explaining dialog shows. Once the system stops offering a
     * rationale while the flag is set, the dialog sends the user to the app's settings page
     * instead. When all three permissions are granted it goes straight to proceedAfterPermission.
     */
    public void checkPermissions() {
        // One missing permission out of the three is enough to start the flow.
        if (ActivityCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, permissions[2]) != PackageManager.PERMISSION_GRANTED) {
            Builder alertDialog;
            // A rationale for any one of the three is enough to show the explaining dialog, whose
            // Grant button re-requests all three together.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[1]) || ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[2])) {
                alertDialog = new Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage("This app needs Camera and Storage permissions.");
                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(DPMakerTemplate_Start.this, permissions, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.show();
            } else if (permissionStatus.getBoolean(permissions[0], false)) {
                alertDialog = new Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage("This app needs Camera and Storage permissions.");
                alertDialog.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        sentToSettings = true;
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens the details screen for this app rather than a
                        // general list.
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        // Handled in onActivityResult.
                        startActivityForResult(intent, REQUEST_PERMISSION_SETTING);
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
                // First request: the flag is still false and no rationale applies, so the system
                // prompt shows at once.
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_CALLBACK_CONSTANT);
            }
            // Remember that the permissions were asked for once
            Editor editor = permissionStatus.edit();
            // Written on every branch, even when a dialog is later cancelled, so the next call
            // without a rationale reaches the settings branch.
            editor.putBoolean(permissions[0], true);
            // commit() writes synchronously, so the flag is stored before this method returns.
            editor.commit();
        } else {
            proceedAfterPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CALLBACK_CONSTANT) {
            // Starts false, so an empty grantResults counts as not granted. Otherwise it ends true
            // only if every entry is granted, because the loop stops at the first denial. Example:
            // {GRANTED, DENIED, GRANTED} breaks at index 1 with false.
            boolean allgranted = false;
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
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
                        ActivityCompat.requestPermissions(DPMakerTemplate_Start.this, DPMakerTemplate_Start.this.permissions, PERMISSION_CALLBACK_CONSTANT);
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
        // resultCode is not read; only the camera permission is checked on return from settings
        // before proceeding.
        if (requestCode == REQUEST_PERMISSION_SETTING && ActivityCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            proceedAfterPermission();
        }
    }

    private void proceedAfterPermission() {
    }
}

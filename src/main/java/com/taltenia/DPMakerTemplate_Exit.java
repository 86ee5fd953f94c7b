/*
 * Shows an exit screen with a pulsing rate button, an optional native ad row and three buttons:
 * one finishes the activity, one returns to the start screen and one passes this activity to
 * AdHelper.rateApp. The ad row is filled only when ConnectionChecker reports a connection;
 * otherwise it is hidden. The back key is overridden to do nothing, so the buttons are the only
 * way off this screen.
 */
package com.taltenia;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.LinearLayout;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;
import unnamed.NativeAdLoader;

public class DPMakerTemplate_Exit extends Activity {
    AdHelper adHelper = new AdHelper();
    AppCompatButton rateButton;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_exit);

        rateButton = findViewById(R.id.rate);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(rateButton, "scaleX", 1f, 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(rateButton, "scaleY", 1f, 0.5f, 1f);
        // Only this Y animator starts here: it shrinks the button's height to half and back every
        // 1000 ms, repeating forever.
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setDuration(1000);
        scaleY.start();
        scaleX = ObjectAnimator.ofFloat(rateButton, "scaleY", 1f, 1.1f, 1f);

        // The X animator that runs scales width 1 → 1.1 → 1 over 1500 ms. CycleInterpolator(2)
        // repeats that motion twice in each pass, so the width wobbles on its own rhythm while the
        // height pulses.
        scaleX = ObjectAnimator.ofFloat(rateButton, "scaleX", 1f, 1.1f, 1f);
        scaleX.setDuration(1500);

        scaleX.setInterpolator(new CycleInterpolator(2));
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.start();

        // Without a connection the ad container is set to GONE, so it takes no space in the
        // layout.
        if (ConnectionChecker.getInstance(this).isConnected()) {
            NativeAdLoader loader = new NativeAdLoader();
            loader.load(this, "OCC");
            ((LinearLayout) findViewById(R.id.recyclerView_layout)).addView(loader.getView(this));
        } else {
            ((LinearLayout) findViewById(R.id.recyclerView_layout)).setVisibility(View.GONE);
        }


        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SINGLE_TOP with CLEAR_TOP reuses the start screen if it is already in the task
                // and closes every activity above it, including this one.
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Start.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdHelper().rateApp(DPMakerTemplate_Exit.this);
            }
        });
    }

    /**
     * Left empty on purpose, so pressing back neither closes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {

    }

}

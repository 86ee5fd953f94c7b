/*
 * Shows the splash image full screen for 3000 ms, then starts DPMakerTemplate_Exit followed by
 * DPMakerTemplate_Start and finishes itself.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

public class DPMakerTemplate_Splash extends Activity {
    /**
     * Created on the main thread, so the posted Runnable runs on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept in a field so onStop can remove the same Runnable and onRestart can post it again.
     */
    private Runnable handOff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView view = new ImageView(this);
        view.setImageResource(R.drawable.splash);
       // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
       view.setScaleType(ImageView.ScaleType.FIT_XY);

        setContentView(view);
        handler.postDelayed(handOff = new Runnable() {
            @Override
            public void run() {
                // Exit is started first, so Start lands on top of it, and Exit is what remains
                // once Start is left.
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Exit.class));
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Start.class));
                finish();
            }
        }, 3000);
    }

    /**
     * Leaving the splash before the delay ends cancels the hand-off, so the app does not reopen
     * itself; coming back starts the delay again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(handOff);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        handler.postDelayed(handOff, 3000);
    }
}

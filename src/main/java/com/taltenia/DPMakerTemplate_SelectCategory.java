/*
 * Home hub with three buttons, each opening one screen: the photo picker, the saved-pictures list,
 * or the preview. Each launch carries the same two flags, so going back to a screen already in the
 * task reuses it instead of stacking another copy.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Category hub reached from the start screen: make a picture, see my creations, or the preview.
 */
public class DPMakerTemplate_SelectCategory extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_selectcategory);

        findViewById(R.id.selectphoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP and SINGLE_TOP together, if the target is already in the task,
                // every activity above it is closed and the existing instance receives the intent
                // in onNewIntent; otherwise a new instance starts.
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectPhoto.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        findViewById(R.id.mypics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_MyPics.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        findViewById(R.id.preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_Preview.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }
}

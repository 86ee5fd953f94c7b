/*
 * Shows preview images one at a time from the fixed previews array, and a horizontal swipe steps
 * through them. onTouchEvent records x when the finger goes down. When it lifts, the screen moves
 * forward if the finger ended left of its start and back otherwise, updating both the
 * ImageSwitcher and a separate ImageView's background. At either end a toast appears instead. Back
 * goes to the category screen.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class DPMakerTemplate_Preview extends Activity {
    private static int[] previews = {
            R.drawable.preview
    };
    ImageSwitcher imageSwitcher;
    ImageView previewView;
    private int position = 0;
    /**
     * With one entry in previews this is 0, so every swipe hits an end and shows the toast.
     */
    private int lastIndex = previews.length - 1;
    float downX;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_preview);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);

        previewView = (ImageView) findViewById(R.id.imageView);
        previewView.setBackgroundResource(previews[position]);
    }


    @Override
    public boolean onTouchEvent(MotionEvent touchevent) {
        switch (touchevent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = touchevent.getX();
                break;
            }
            case MotionEvent.ACTION_UP: {
                float currentX = touchevent.getX();


                // Example: down at x=300 and up at x=120 gives 300 > 120, a leftward swipe, so the
                // next image. Equal x values fall to the backward branch.
                if (downX > currentX) {
                    if (position < lastIndex) {
                        imageSwitcher.showNext();
                        // position changes only within 0..lastIndex, so previews[position] stays
                        // in range.
                        position++;
                        previewView.setBackgroundResource(previews[position]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (position > 0) {
                        imageSwitcher.showPrevious();
                        position--;
                        previewView.setBackgroundResource(previews[position]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            }
        }
        // Returning false reports the touch as not consumed by this handler.
        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }
}

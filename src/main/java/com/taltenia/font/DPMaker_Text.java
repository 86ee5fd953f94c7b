package com.taltenia.font;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.taltenia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The text screen: the user types a text and confirms. The text is rendered into a bitmap that is
 * appended to textBitmaps, and the screen finishes with result code 1, which Editing reads as a new
 * text image.
 */
public class DPMaker_Text extends Activity {
    /**
     * Every text added so far, oldest first; Editing's undo drops the newest.
     */
    public static List<Bitmap> textBitmaps = new ArrayList<Bitmap>();
    private static final float TEXT_SIZE = 64;
    private static final int PADDING = 8;
    EditText textInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dpmaker_text);
        textInput = (EditText) findViewById(R.id.addtext);

        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = textInput.getText().toString().trim();
                if (text.length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please enter a text", Toast.LENGTH_SHORT).show();
                    return;
                }
                textBitmaps.add(renderText(text));
                setResult(1);
                finish();
            }
        });
    }

    /**
     * Draws the text in white with a dark shadow, so that it reads on any photo.
     */
    private Bitmap renderText(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(4, 2, 2, Color.BLACK);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + 2 * PADDING;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * PADDING;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, PADDING, PADDING - metrics.ascent, paint);
        return bitmap;
    }
}

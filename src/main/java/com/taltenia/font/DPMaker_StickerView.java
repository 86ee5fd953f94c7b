/*
 * A plain view whose only drawing is an optional white outline marking it as being edited;
 * setInEdit switches the outline and redraws.
 */
package com.taltenia.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A sticker on the picture; while in edit it draws a frame round itself.
 */
public class DPMaker_StickerView extends View {
    private boolean isInEdit;
    private final Paint framePaint = new Paint();

    public DPMaker_StickerView(Context context) {
        super(context);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3);
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEdit) {
            // Drawn 1 px inside the edges so that the 3 px stroke, centred on the line, is not
            // largely cut off by the view's bounds.
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, framePaint);
        }
    }
}

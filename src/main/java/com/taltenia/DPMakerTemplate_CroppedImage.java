package com.taltenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The crop screen's view: shows the photo with a crop frame drawn over it. The frame is the largest
 * one of the crop mode's ratio, centred on the photo as it now stands, and getCroppedBitmap returns
 * the photo's pixels inside it.
 */
public class DPMakerTemplate_CroppedImage extends ImageView {

    public enum CropMode {
        RATIO_1_1, RATIO_3_4, RATIO_FIT_IMAGE
    }

    public enum RotateDegrees {
        ROTATE_90D(90);

        private final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private Bitmap photo;
    private CropMode cropMode = CropMode.RATIO_1_1;
    private final Paint framePaint = new Paint();

    public DPMakerTemplate_CroppedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        photo = bitmap;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /**
     * Turns the photo clockwise: the pixel at (x, y) of a W x H photo moves to (H - 1 - y, x).
     */
    public void rotateImage(RotateDegrees rotation) {
        for (int turn = 0; turn < rotation.degrees / 90; turn++) {
            int width = photo.getWidth();
            int height = photo.getHeight();
            int[] pixels = new int[width * height];
            photo.getPixels(pixels, 0, width, 0, 0, width, height);
            int[] turned = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = pixels[y * width + x];
                }
            }
            Bitmap rotated = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
            rotated.setPixels(turned, 0, height, 0, 0, height, width);
            setImageBitmap(rotated);
        }
    }

    public Bitmap getCroppedBitmap() {
        // A photo that could not be decoded leaves nothing to crop.
        if (photo == null) {
            return null;
        }
        Rect frame = getFrame();
        int[] pixels = new int[frame.width() * frame.height()];
        photo.getPixels(pixels, 0, frame.width(), frame.left, frame.top, frame.width(), frame.height());
        Bitmap cropped = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        cropped.setPixels(pixels, 0, frame.width(), 0, 0, frame.width(), frame.height());
        return cropped;
    }

    /**
     * The crop frame in the photo's own pixels.
     */
    private Rect getFrame() {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int ratioWidth = width, ratioHeight = height;
        if (cropMode == CropMode.RATIO_1_1) {
            ratioWidth = 1;
            ratioHeight = 1;
        } else if (cropMode == CropMode.RATIO_3_4) {
            ratioWidth = 3;
            ratioHeight = 4;
        }
        int frameWidth = width, frameHeight = height;
        if ((long) width * ratioHeight > (long) height * ratioWidth) {
            frameWidth = (int) ((long) height * ratioWidth / ratioHeight);
        } else {
            frameHeight = (int) ((long) width * ratioHeight / ratioWidth);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (photo != null) {
            RectF frame = new RectF(getFrame());
            getImageMatrix().mapRect(frame);
            frame.offset(getPaddingLeft(), getPaddingTop());
            canvas.drawRect(frame, framePaint);
        }
    }
}

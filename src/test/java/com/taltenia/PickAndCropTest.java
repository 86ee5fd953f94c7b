/*
 * Drives the photo screen and the crop screen under Robolectric by tapping views, feeding activity
 * results and reading the intents they start. Bitmaps pass between screens through static fields.
 * A test sets DPMakerTemplate_SelectPhoto.selectedPhoto or DPMakerTemplate_Editing.pickedBitmap
 * before the crop screen is created, then reads DPMakerTemplate_Crop.croppedBitmap after done. The
 * "iamNextActivty" flag, set through AdHelper, decides whether the crop answers back to editing or
 * opens a new editing screen.
 */
package com.taltenia;

import static com.taltenia.Screens.click;
import static com.taltenia.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import unnamed.AdHelper;

/**
 * Registering FrameworkGetBitmap sends a picked address through the content resolver, so a real
 * file gives a bitmap of its own size and a missing one fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PickAndCropTest.FrameworkGetBitmap.class)
public class PickAndCropTest {

    /**
     * Robolectric stubs getBitmap to answer a bitmap for any address; this is the framework's own
     * body, which reads the address and so fails where it can't be read.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class FrameworkGetBitmap {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding. An IOException from openInputStream passes
            // straight to the caller, and decodeStream gives null for bytes that aren't an image.
            try (InputStream input = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(input);
            }
        }
    }

    private static Bitmap photo(int width, int height) {
        // All pixels start blue, so single painted pixels can be found again after a crop or a
        // turn.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    /**
     * Starts the crop screen on the photo screen's photo and taps the given buttons.
     */
    private static DPMakerTemplate_Crop crop(Bitmap photo, int... buttons) {
        // This is set before setupActivity, which creates the crop screen that works on this
        // photo.
        DPMakerTemplate_SelectPhoto.selectedPhoto = photo;
        DPMakerTemplate_Crop crop = Robolectric.setupActivity(DPMakerTemplate_Crop.class);
        for (int button : buttons) {
            click(crop, button);
        }
        return crop;
    }

    private static Bitmap cropped(Bitmap photo, int... buttons) {
        // croppedBitmap is shared, so each call replaces the previous result; callers keep the
        // returned reference.
        click(crop(photo, buttons), R.id.done);
        return DPMakerTemplate_Crop.croppedBitmap;
    }

    @Test
    public void galleryPhotoOpensCrop() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A real 40 by 30 PNG gives the resolver a readable file whose width the last check
        // recognises. selectedPhoto is cleared next, so that width can only come from this file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        DPMakerTemplate_SelectPhoto.selectedPhoto = null;
        DPMakerTemplate_SelectPhoto screen = Robolectric.setupActivity(DPMakerTemplate_SelectPhoto.class);
        click(screen, R.id.photos);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Gallery answers use request code 1 and camera answers use 0, which is how the screen
        // tells them apart.
        assertEquals(1, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(".DPMakerTemplate_Crop", next(screen));
        assertEquals(40, DPMakerTemplate_SelectPhoto.selectedPhoto.getWidth());
    }

    @Test
    public void unreadableOrCancelledGalleryAnswerStays() {
        DPMakerTemplate_SelectPhoto screen = Robolectric.setupActivity(DPMakerTemplate_SelectPhoto.class);
        click(screen, R.id.photos);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // A cancelled answer without data must start nothing and show no toast.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        click(screen, R.id.photos);
        pick = shadowOf(screen).getNextStartedActivity();
        // An address that can't be opened makes the decode fail, so the screen shows "Failed!" and
        // stays.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/nowhere/missing.jpg"))));
        // Idling runs whatever the result handler posted before the toast is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void cameraThumbnailOpensCrop() {
        DPMakerTemplate_SelectPhoto screen = Robolectric.setupActivity(DPMakerTemplate_SelectPhoto.class);
        click(screen, R.id.camera);
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(0, capture.requestCode);
        Bitmap thumbnail = photo(16, 12);
        // The thumbnail comes in the "data" extra, and assertSame shows the screen keeps that very
        // object.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        assertEquals(".DPMakerTemplate_Crop", next(screen));
        assertSame(thumbnail, DPMakerTemplate_SelectPhoto.selectedPhoto);
    }

    @Test
    public void inviteRateBannerAndBack() {
        DPMakerTemplate_SelectPhoto screen = Robolectric.setupActivity(DPMakerTemplate_SelectPhoto.class);
        assertEquals(1, ((LinearLayout) screen.findViewById(R.id.Ad)).getChildCount());
        click(screen, R.id.invitefriends);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.taltenia"));
        // Inviting also writes a non-empty temporary_file.jpg to external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
        click(screen, R.id.rate);
        assertEquals("market://details?id=com.taltenia", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.onBackPressed();
        assertEquals(".DPMakerTemplate_SelectCategory", next(screen));
    }

    @Test
    public void doneOpensEditingWithTheCrop() {
        // With no mode tapped, a 40 by 30 photo crops to 30 by 30, the same as square mode.
        DPMakerTemplate_Crop crop = crop(photo(40, 30));
        click(crop, R.id.done);
        Intent editing = shadowOf(crop).getNextStartedActivity();
        assertEquals(DPMakerTemplate_Editing.class.getName(), editing.getComponent().getClassName());
        // Exactly these two flags are set and nothing more.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP, editing.getFlags());
        assertEquals(30, DPMakerTemplate_Crop.croppedBitmap.getWidth());
        assertEquals(30, DPMakerTemplate_Crop.croppedBitmap.getHeight());
    }

    @Test
    public void flaggedCropShowsEditingsPhotoAndReturnsToIt() {
        AdHelper prefs = new AdHelper();
        // With the flag on, the crop screen works on editing's pickedBitmap and answers back
        // instead of opening editing again.
        prefs.setFlag(RuntimeEnvironment.getApplication(), "iamNextActivty", true);
        DPMakerTemplate_Editing.pickedBitmap = photo(20, 50);
        // Free keeps the whole photo, so a height of 50 proves the 20 by 50 editing photo was
        // cropped, not the 40 by 30 one.
        DPMakerTemplate_Crop crop = crop(photo(40, 30), R.id.free, R.id.done);
        // Result code 25 with the screen finishing is the answer back to editing, and the flag is
        // then cleared.
        assertEquals(25, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        assertEquals(50, DPMakerTemplate_Crop.croppedBitmap.getHeight());
        assertEquals(false, prefs.getFlag(RuntimeEnvironment.getApplication(), "iamNextActivty"));
    }

    @Test
    public void backOnAReplacementCropLeavesTheNextCropToThePhotoScreen() {
        new AdHelper().setFlag(RuntimeEnvironment.getApplication(), "iamNextActivty", true);
        DPMakerTemplate_Editing.pickedBitmap = photo(20, 50);
        // This crop starts with the flag on and is left by back, without done.
        DPMakerTemplate_Crop replacement = Robolectric.setupActivity(DPMakerTemplate_Crop.class);
        replacement.onBackPressed();
        // Width 30 is the square of the 40 by 30 photo, while the 20 by 50 editing photo would
        // give 20. So the next crop used the photo screen's photo.
        DPMakerTemplate_Crop crop = crop(photo(40, 30), R.id.done);
        assertEquals(".DPMakerTemplate_Editing", next(crop));
        assertEquals(30, DPMakerTemplate_Crop.croppedBitmap.getWidth());
    }

    /**
     * These qualifiers give a 360dp-wide screen at density 2, so each button needs at least 96
     * pixels of width and must end within 720.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void allFiveButtonsFitOnAPhone() {
        DPMakerTemplate_Crop crop = crop(photo(40, 30));
        float density = crop.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.rotate, R.id.one, R.id.nine, R.id.free, R.id.done}) {
            View button = crop.findViewById(id);
            assertTrue(button.getWidth() >= 48 * density);
            assertTrue(button.getRight() <= 360 * density);
        }
    }

    @Test
    public void eachModeGivesItsLargestCentredFrame() {
        // Each row gives the square, 3:4 and whole width and height for one size. For 40 by 30,
        // 3:4 is 22 by 30, because 30 × 3 / 4 = 22.5 is cut to 22. A 30 by 40 photo is already 3:4
        // and stays whole.
        int[][] sizes = {{40, 30}, {30, 40}};
        int[][] expected = {
                {30, 30, 22, 30, 40, 30},
                {30, 30, 30, 40, 30, 40}};
        for (int i = 0; i < sizes.length; i++) {
            Bitmap square = cropped(photo(sizes[i][0], sizes[i][1]), R.id.one);
            Bitmap threeFour = cropped(photo(sizes[i][0], sizes[i][1]), R.id.nine);
            Bitmap whole = cropped(photo(sizes[i][0], sizes[i][1]), R.id.free);
            assertEquals(expected[i][0], square.getWidth());
            assertEquals(expected[i][1], square.getHeight());
            assertEquals(expected[i][2], threeFour.getWidth());
            assertEquals(expected[i][3], threeFour.getHeight());
            assertEquals(expected[i][4], whole.getWidth());
            assertEquals(expected[i][5], whole.getHeight());
        }
    }

    @Test
    public void quarterTurnIsClockwiseAndTheCropKeepsThePhotosPixels() {
        Bitmap photo = photo(40, 30);
        photo.setPixel(5, 2, Color.RED);
        // Free keeps all 40 by 30 pixels, and rotate turns them to 30 by 40.
        Bitmap turned = cropped(photo, R.id.free, R.id.rotate);
        assertEquals(30, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // Clockwise maps (x, y) to (30 − 1 − y, x), so red at (5, 2) lands at (27, 5). The point
        // (2, 5), where a mere swap of coordinates would put it, stays blue.
        assertEquals(Color.RED, turned.getPixel(30 - 1 - 2, 5));
        assertEquals(Color.BLUE, turned.getPixel(2, 5));

        photo.setPixel(8, 4, Color.GREEN);
        // The same photo is cropped again, and red still maps to (0, 2), which shows the turn left
        // the source as it was.
        Bitmap square = cropped(photo, R.id.one);
        // Square centres across the width, dropping (40 − 30) / 2 = 5 columns on the left, so
        // green at (8, 4) shows at (3, 4).
        assertEquals(Color.GREEN, square.getPixel(8 - 5, 4));
        assertEquals(Color.RED, square.getPixel(0, 2));
        assertEquals(Color.BLUE, square.getPixel(29, 29));
    }
}

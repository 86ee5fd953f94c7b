/*
 * Robolectric tests for the screens that follow saving: sharing, the saved-pictures grid, the
 * single-picture screen and the preview. Each test sets up an activity, clicks views or dispatches
 * touches, then checks what started next, toasts, dialogs, preferences and files on the shadowed
 * external storage. The @Before step mounts storage and puts a fresh bitmap in the static
 * shareBitmap that the share screen shows. savePictures writes PNG copies of that bitmap into the
 * pictures folder, so the grid and picture screens have files to list.
 */
package com.taltenia;

import static com.taltenia.Screens.click;
import static com.taltenia.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class AfterSavingTest {
    /**
     * Folder under the storage root named by AdHelper.picturesFolder; the grid, picture and delete
     * tests write and check files here.
     */
    private File pictures;

    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        pictures = new File(Environment.getExternalStorageDirectory(), AdHelper.picturesFolder);
        // shareBitmap is static and outlives each activity, so a new 30x30 bitmap per test keeps
        // one test's picture from reaching the next.
        DPMakerTemplate_Editing.shareBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
    }

    /**
     * Each name gets its own PNG copy of shareBitmap, whatever its extension; mkdirs returning
     * false for an already existing folder is ignored.
     */
    private void savePictures(String... names) throws Exception {
        pictures.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                DPMakerTemplate_Editing.shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * The started intent must be a chooser, and the intent it offers sits in EXTRA_INTENT; any
     * other action fails the test here.
     */
    private static Intent sharedThrough(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void shareScreenSharesStartsNewOrMovesOn() {
        DPMakerTemplate_Share share = Robolectric.setupActivity(DPMakerTemplate_Share.class);
        ImageView saved = share.findViewById(R.id.saved_imageView);
        // assertSame checks that the screen shows the very bitmap object left in shareBitmap, not
        // a decoded copy of it.
        assertSame(DPMakerTemplate_Editing.shareBitmap, ((BitmapDrawable) saved.getDrawable()).getBitmap());
        // In the default connected state the Ad container holds exactly one child; the offline
        // case in the rate test expects zero.
        assertEquals(1, ((LinearLayout) share.findViewById(R.id.Ad)).getChildCount());
        click(share, R.id.share);
        Intent sent = sharedThrough(shadowOf(share).getNextStartedActivity());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.taltenia"));
        // Sharing leaves the picture in a file in the storage root; a non-zero length shows that
        // bytes were actually written.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
        click(share, R.id.startnew);
        assertEquals(".DPMakerTemplate_SelectPhoto", next(share));
        click(share, R.id.next);
        assertEquals(".DPMakerTemplate_Exit", next(share));
    }

    @Test
    public void rateDialogShowsOnlineUntilTheUserRates() {
        DPMakerTemplate_Share first = Robolectric.setupActivity(DPMakerTemplate_Share.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapDialog(R.id.no_button_onnet);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        // A second share screen builds a new dialog, so declining does not stop the prompt from
        // coming back; the identity check below rules out the old dialog being reshown.
        DPMakerTemplate_Share second = Robolectric.setupActivity(DPMakerTemplate_Share.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        tapDialog(R.id.yes_button_onnet);
        assertFalse(again.isShowing());
        // Accepting opens the store page as a market URI and stores RATEME as false; because the
        // default passed to getBoolean is true, a missing key would fail the check.
        assertEquals("market://details?id=com.taltenia", shadowOf(second).getNextStartedActivity().getDataString());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("RATEME", true));

        // Once the user has rated, a new share screen makes no dialog: the latest dialog is still
        // the one accepted above.
        DPMakerTemplate_Share rated = Robolectric.setupActivity(DPMakerTemplate_Share.class);
        assertSame(again, ShadowDialog.getLatestDialog());
        Screens.offline();
        // Clearing the preferences removes RATEME, so only being offline can keep the next dialog
        // from appearing; being offline also leaves the Ad container empty.
        PreferenceManager.getDefaultSharedPreferences(rated).edit().clear().commit();
        DPMakerTemplate_Share offline = Robolectric.setupActivity(DPMakerTemplate_Share.class);
        assertSame(again, ShadowDialog.getLatestDialog());
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.Ad)).getChildCount());
    }

    @Test
    public void emptyFolderShowsTheEmptyLayoutWhoseCreateOpensThePhotoScreen() {
        DPMakerTemplate_MyPics myPics = Robolectric.setupActivity(DPMakerTemplate_MyPics.class);
        // With an empty pictures folder the l1 layout shows and the grid is INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, myPics.findViewById(R.id.l1).getVisibility());
        assertEquals(View.INVISIBLE, myPics.findViewById(R.id.gridview).getVisibility());
        assertEquals(1, ((LinearLayout) myPics.findViewById(R.id.Ad)).getChildCount());
        assertEquals(1, ((LinearLayout) myPics.findViewById(R.id.Ad1)).getChildCount());
        click(myPics, R.id.create);
        assertEquals(".DPMakerTemplate_SelectPhoto", next(myPics));
        myPics.onBackPressed();
        assertEquals(".DPMakerTemplate_SelectCategory", next(myPics));
    }

    @Test
    public void withoutStorageMyCreationsSaysSo() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        DPMakerTemplate_MyPics myPics = Robolectric.setupActivity(DPMakerTemplate_MyPics.class);
        // Besides the toast, the empty layout stays visible, so missing storage looks like an
        // empty folder.
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, myPics.findViewById(R.id.l1).getVisibility());
    }

    @Test
    public void gridListsThePicturesAndATapOpensOne() throws Exception {
        savePictures("picture1.jpg", "picture2.jpg");
        DPMakerTemplate_MyPics myPics = Robolectric.setupActivity(DPMakerTemplate_MyPics.class);
        GridView grid = myPics.findViewById(R.id.gridview);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.INVISIBLE, myPics.findViewById(R.id.l1).getVisibility());
        assertEquals(2, grid.getAdapter().getCount());
        // Child views exist only because setupActivity ran a layout pass; the second cell's
        // thumbnail must have a drawable set.
        assertTrue(((ImageView) grid.getChildAt(1).findViewById(R.id.img_thumbnail)).getDrawable() != null);
        // performItemClick with position 1 and id 1 acts as a tap on the second cell; the picture
        // screen receives that position as the POS extra.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent display = shadowOf(myPics).getNextStartedActivity();
        assertEquals(DPMakerTemplate_ImageDisplay.class.getName(), display.getComponent().getClassName());
        assertEquals(1, display.getIntExtra("POS", -1));
    }

    @Test
    public void pictureScreenSharesGoesHomeAndBack() throws Exception {
        savePictures("picture1.jpg");
        DPMakerTemplate_ImageDisplay display = Robolectric.buildActivity(DPMakerTemplate_ImageDisplay.class,
                new Intent().putExtra("POS", 0)).setup().get();
        assertTrue(((ImageView) display.findViewById(R.id.shareimage)).getDrawable() != null);
        click(display, R.id.share);
        Intent sent = sharedThrough(shadowOf(display).getNextStartedActivity());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.taltenia"));
        // Sharing from this screen writes to a different file in the storage root than the share
        // screen uses.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temp.jpg").length() > 0);
        click(display, R.id.home);
        assertEquals(".DPMakerTemplate_Start", next(display));
        display.onBackPressed();
        assertEquals(".DPMakerTemplate_MyPics", next(display));

        // Overwrites the only picture with text bytes, so the file still exists but no longer
        // decodes.
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "picture1.jpg"))) {
            out.write("not a picture".getBytes());
        }
        // With invalid data disallowed, Robolectric's BitmapFactory returns null for these bytes
        // instead of a made-up bitmap, so the screen meets a real non-image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        DPMakerTemplate_ImageDisplay notAPicture = Robolectric.buildActivity(DPMakerTemplate_ImageDisplay.class,
                new Intent().putExtra("POS", 0)).setup().get();
        click(notAPicture, R.id.share);
        assertEquals("This file is not an image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notAPicture).getNextStartedActivity());
    }

    @Test
    public void deleteRemovesThePictureFromTheGrid() throws Exception {
        savePictures("picture1.jpg", "picture2.jpg");
        ActivityController<DPMakerTemplate_MyPics> myPics = Robolectric.buildActivity(DPMakerTemplate_MyPics.class).setup();
        // picNames[1] is the file the grid lists at position 1; deleting POS 1 on the picture
        // screen hits the same file only while both screens order the folder alike.
        String shown = myPics.get().picNames[1];
        DPMakerTemplate_ImageDisplay display = Robolectric.buildActivity(DPMakerTemplate_ImageDisplay.class,
                new Intent().putExtra("POS", 1)).setup().get();
        click(display, R.id.delete);
        assertFalse(new File(pictures, shown).exists());
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(".DPMakerTemplate_MyPics", next(display));
        // Cycling through pause, stop, restart, start and resume lets the grid rebuild from the
        // folder; the checks that follow expect one picture and still one ad child per container,
        // so a reload must not add ads twice.
        myPics.pause().stop().restart().start().resume();
        assertEquals(1, ((GridView) myPics.get().findViewById(R.id.gridview)).getAdapter().getCount());
        assertEquals(1, ((LinearLayout) myPics.get().findViewById(R.id.Ad)).getChildCount());
        assertEquals(1, ((LinearLayout) myPics.get().findViewById(R.id.Ad1)).getChildCount());
        assertFalse(shown.equals(myPics.get().picNames[0]));
    }

    @Test
    public void previewSwipesEndAtItsOnlyPictureAndBackOpensTheHub() {
        DPMakerTemplate_Preview preview = Robolectric.setupActivity(DPMakerTemplate_Preview.class);
        View picture = preview.findViewById(R.id.imageView);
        assertEquals(R.drawable.preview, shadowOf(picture.getBackground()).getCreatedFromResId());
        // Each pair is a start and end x at y 100: 200 to 20 swipes left, 20 to 200 swipes right;
        // with only one picture, both directions end in the same toast.
        for (float[] swipe : new float[][]{{200, 20}, {20, 200}}) {
            // Resetting toasts makes the assertion see only this swipe's toast, not the one left
            // by the previous pass.
            ShadowToast.reset();
            long now = SystemClock.uptimeMillis();
            preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, swipe[0], 100, 0));
            preview.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, swipe[1], 100, 0));
            assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        }
        preview.onBackPressed();
        assertEquals(".DPMakerTemplate_SelectCategory", next(preview));
    }
}

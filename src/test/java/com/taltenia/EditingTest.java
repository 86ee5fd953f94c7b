/*
 * Robolectric tests of the editing screen and the text and crop screens it opens: the effects row,
 * frames, text overlays with undo, dragging, the camera, gallery and crop round trips, and saving.
 * @Before registers MediaScanner under the MediaStore authority, puts a solid 40x30 bitmap in the
 * static DPMakerTemplate_Crop.croppedBitmap that the editing screen starts from, and empties the
 * static text list. Answers from other screens come back through receiveResult, which hands
 * onActivityResult the request code recorded for the started intent along with the given result
 * code and data. The helpers read the shown bitmap, send single touch events, wait for an effect's
 * result and run the text screen end to end.
 */
package com.taltenia;

import static com.taltenia.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.taltenia.font.DPMakerHorizontalListView;
import com.taltenia.font.DPMaker_Text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AdHelper;

@RunWith(RobolectricTestRunner.class)
public class EditingTest {
    private Bitmap photo;

    /**
     * The device's media provider, as far as the framework asks it when a camera intent names a
     * file: the scan answers with the file's own address. A query finds no row and no file path.
     */
    public static class MediaScanner extends ContentProvider {
        /**
         * Answers every call the same way, whatever the method name and extras: a bundle holding
         * the file Uri built from the path argument.
         */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The cursor has no rows and only an _id column, so a caller's moveToFirst fails and there
         * is no path column to read.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(new String[]{"_id"});
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void cropAPhoto() {
        // create with MediaStore.AUTHORITY registers this provider, so content resolver calls to
        // that authority during the test reach it.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Every pixel is rgb(10, 100, 200); inverting takes 255 minus each channel, giving
        // rgb(245, 155, 55), the value the invert test expects.
        photo.eraseColor(Color.rgb(10, 100, 200));
        // The editing screen reads this static when it starts; a test that needs no photo sets it
        // to null before setup.
        DPMakerTemplate_Crop.croppedBitmap = photo;
        // The list is static and survives between tests in one run, so clearing it lets each test
        // count texts from zero.
        DPMaker_Text.textBitmaps.clear();
    }

    private static Bitmap shown(DPMakerTemplate_Editing editing) {
        return ((BitmapDrawable) ((ImageView) editing.findViewById(R.id.imageView)).getDrawable()).getBitmap();
    }

    /**
     * Down time and event time are equal and the coordinates are local to the view; each call
     * sends a single event, so a gesture takes one call per action.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Taps the effects row at x and waits for the effect's thread to hand its result back. Until
     * then, the picture that the view shows stays whole.
     */
    private static Bitmap tapEffect(DPMakerTemplate_Editing editing, float x) throws InterruptedException {
        Bitmap before = shown(editing);
        View row = editing.findViewById(R.id.hv_filters);
        touch(row, MotionEvent.ACTION_DOWN, x, 10);
        touch(row, MotionEvent.ACTION_UP, x, 10);
        // Polls at most 500 times about 10 ms apart, roughly five seconds, and stops once a
        // different bitmap object is shown; on timeout the unchanged bitmap is returned and the
        // caller's pixel check fails.
        for (int i = 0; i < 500 && shown(editing) == before; i++) {
            Thread.sleep(10);
            // Each pass checks that the bitmap still on screen has not been recycled while the
            // effect runs.
            assertFalse(shown(editing).isRecycled());
            // Idling the main looper runs the work the effect thread posted back; without this
            // call the posted result would not be delivered while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown(editing);
    }

    /**
     * Types a text on the text screen and hands its answer back to Editing.
     */
    private static void addText(DPMakerTemplate_Editing editing, String words) {
        click(editing, R.id.text);
        ShadowActivity.IntentForResult request = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        DPMaker_Text text = Robolectric.buildActivity(DPMaker_Text.class, request.intent).setup().get();
        ((EditText) text.findViewById(R.id.addtext)).setText(words);
        click(text, R.id.done);
        // The data is null: the new text is read from the static DPMaker_Text.textBitmaps, which
        // typedTextIsCentredOverThePhoto checks against the shown view.
        shadowOf(editing).receiveResult(request.intent, shadowOf(text).getResultCode(), null);
    }

    private static RelativeLayout texts(DPMakerTemplate_Editing editing) {
        return editing.findViewById(R.id.textadd);
    }

    @Test
    public void effectIconAppliesItsEffectToTheOriginalEachTime() throws Exception {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.effects);
        DPMakerHorizontalListView row = editing.findViewById(R.id.hv_filters);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.INVISIBLE, editing.findViewById(R.id.hv_themes).getVisibility());
        // Child 7 is the eighth effect; 5 px past its left edge lands inside it while the row has
        // not yet scrolled.
        float invertAt = row.getChildAt(7).getLeft() + 5;
        Bitmap inverted = tapEffect(editing, invertAt);
        assertEquals(Color.rgb(245, 155, 55), inverted.getPixel(3, 3));
        // Inverting the already inverted picture would give back rgb(10, 100, 200); getting
        // rgb(245, 155, 55) again in a new bitmap, with the photo below untouched, shows that each
        // effect starts from the original.
        Bitmap again = tapEffect(editing, invertAt);
        assertNotSame(inverted, again);
        assertEquals(Color.rgb(245, 155, 55), again.getPixel(3, 3));
        assertEquals(Color.rgb(10, 100, 200), photo.getPixel(3, 3));
    }

    @Test
    public void effectsRowScrollsSidewaysAndTapsFollowIt() throws Exception {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        DPMakerHorizontalListView row = editing.findViewById(R.id.hv_filters);
        int itemWidth = row.getChildAt(0).getWidth();
        // There are 19 effects and the last one ends past the row's right edge, so the row has
        // room to scroll.
        assertEquals(19, row.getChildCount());
        assertTrue(row.getChildAt(18).getRight() > row.getWidth());
        // Dragging from three item widths back to zero moves the content left, which shows up as a
        // positive scrollX.
        touch(row, MotionEvent.ACTION_DOWN, 3 * itemWidth, 10);
        touch(row, MotionEvent.ACTION_MOVE, 2 * itemWidth, 10);
        touch(row, MotionEvent.ACTION_MOVE, 0, 10);
        touch(row, MotionEvent.ACTION_UP, 0, 10);
        assertTrue(row.getScrollX() > 0);
        // A drag of fifty item widths is far longer than the content, so scrollX stops where the
        // last item's right edge meets the row's right edge.
        touch(row, MotionEvent.ACTION_DOWN, 50 * itemWidth, 10);
        touch(row, MotionEvent.ACTION_MOVE, 0, 10);
        assertEquals(row.getChildAt(18).getRight() - row.getWidth(), row.getScrollX());
        touch(row, MotionEvent.ACTION_UP, 0, 10);

        // The last item now stands at the right edge: a tap there is gray (style 19 is gotham).
        float lastAt = row.getWidth() - itemWidth / 2f;
        Bitmap gotham = tapEffect(editing, lastAt);
        int c = gotham.getPixel(0, 0);
        // The original pixel has blue minus red of 200 − 10 = 190; a smaller gap means the
        // channels drew closer together, as they do in a gray picture.
        assertTrue(Color.blue(c) - Color.red(c) < 190);
    }

    @Test
    public void withoutAPhotoEffectsAskForOne() throws Exception {
        DPMakerTemplate_Crop.croppedBitmap = null;
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        View row = editing.findViewById(R.id.hv_filters);
        touch(row, MotionEvent.ACTION_DOWN, 5, 10);
        touch(row, MotionEvent.ACTION_UP, 5, 10);
        assertEquals("Please select an image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void frameGoesBehindThePhotoWhichKeepsAMargin() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.themes);
        assertEquals(View.VISIBLE, editing.findViewById(R.id.hv_themes).getVisibility());
        // The frame becomes the background of the changetheme view and is read back through the
        // resource id it was created from.
        click(editing, R.id.frame3);
        View frame = editing.findViewById(R.id.changetheme);
        assertEquals(R.drawable.frame_3, shadowOf(frame.getBackground()).getCreatedFromResId());
        View image = editing.findViewById(R.id.imageView);
        // The photo's bounds lie strictly inside the frame's on all four sides, so it keeps a
        // margin.
        assertTrue(image.getLeft() > frame.getLeft() && image.getTop() > frame.getTop());
        assertTrue(image.getRight() < frame.getRight() && image.getBottom() < frame.getBottom());
    }

    @Test
    public void typedTextIsCentredOverThePhoto() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        addText(editing, "Hello");
        assertEquals(1, DPMaker_Text.textBitmaps.size());
        ImageView text = (ImageView) texts(editing).getChildAt(0);
        assertSame(DPMaker_Text.textBitmaps.get(0), ((BitmapDrawable) text.getDrawable()).getBitmap());
        // CENTER_IN_PARENT holds RelativeLayout.TRUE, so the text sits centred in the text layer.
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) text.getLayoutParams()).getRules()[RelativeLayout.CENTER_IN_PARENT]);
    }

    @Test
    public void emptyTextIsRefused() {
        DPMaker_Text text = Robolectric.setupActivity(DPMaker_Text.class);
        ((EditText) text.findViewById(R.id.addtext)).setText("  ");
        click(text, R.id.done);
        assertEquals("Please enter a text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DPMaker_Text.textBitmaps.size());
        assertTrue(!text.isFinishing());
    }

    @Test
    public void undoRemovesTheNewestTextFirst() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        // Undo with no text yet must do nothing and must not throw.
        click(editing, R.id.undotext);
        addText(editing, "First");
        addText(editing, "Second");
        Bitmap first = DPMaker_Text.textBitmaps.get(0);
        click(editing, R.id.undotext);
        // Undo hides the newest text view as GONE rather than removing it, so the child indexes
        // stay stable, and it drops that text's bitmap from the list.
        assertEquals(View.GONE, texts(editing).getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, texts(editing).getChildAt(0).getVisibility());
        assertEquals(1, DPMaker_Text.textBitmaps.size());
        assertSame(first, DPMaker_Text.textBitmaps.get(0));
        // This undo removes the remaining text; the next one finds the list empty and changes
        // nothing.
        click(editing, R.id.undotext);
        click(editing, R.id.undotext);
        assertEquals(View.GONE, texts(editing).getChildAt(0).getVisibility());
        assertEquals(0, DPMaker_Text.textBitmaps.size());
    }

    @Test
    public void photoAndTextsMoveWithTheFinger() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        addText(editing, "Drag me");
        for (View view : new View[]{editing.findViewById(R.id.imageView), texts(editing).getChildAt(0)}) {
            shadowOf(Looper.getMainLooper()).idle();
            float x = view.getX(), y = view.getY();
            touch(view, MotionEvent.ACTION_DOWN, 5, 5);
            // Down at (5, 5) and move at (35, 25): the view keeps the finger's offset from its
            // corner, so it moves by (30, 20).
            touch(view, MotionEvent.ACTION_MOVE, 35, 25);
            assertEquals(x + 30, view.getX(), 0.01);
            assertEquals(y + 20, view.getY(), 0.01);
        }
    }

    @Test
    public void cameraOrGalleryPhotoGoesThroughCropAndComesBack() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.camera);
        ShadowActivity.IntentForResult capture = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera is told to write to a fixed file in the storage root, so no data intent is
        // needed on return.
        assertEquals(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "UPF.jpg")),
                capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // RESULT_OK with null data is enough: editing goes on to crop with request code 25 and
        // stores the iamNextActivty flag as true through AdHelper.
        shadowOf(editing).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(DPMakerTemplate_Crop.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(25, crop.requestCode);
        assertTrue(new AdHelper().getFlag(editing, "iamNextActivty"));

        click(editing, R.id.gallery);
        ShadowActivity.IntentForResult pick = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(editing).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("/sdcard/picked.jpg"))));
        assertEquals(25, shadowOf(editing).getNextStartedActivityForResult().requestCode);

        Bitmap newCrop = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        DPMakerTemplate_Crop.croppedBitmap = newCrop;
        // Crop answers with result code 25 rather than RESULT_OK; editing then shows whatever
        // bitmap crop left in the static croppedBitmap.
        shadowOf(editing).receiveResult(crop.intent, 25, new Intent());
        assertSame(newCrop, shown(editing));
    }

    @Test
    public void galleryAnswerWithoutAFilePathStillGoesThroughCrop() {
        // Invalid image data now decodes to null, so the content Uri below yields no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.gallery);
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(editing).getNextStartedActivityForResult();
        assertEquals(25, crop.requestCode);
        DPMakerTemplate_Crop screen = Robolectric.buildActivity(DPMakerTemplate_Crop.class, crop.intent).setup().get();
        click(screen, R.id.done);
        assertEquals(25, shadowOf(screen).getResultCode());
        // Done on crop still answers 25, but with nothing to decode, croppedBitmap ends up null.
        assertNull(DPMakerTemplate_Crop.croppedBitmap);
    }

    @Test
    public void cameraAnswerReachesAScreenRecreatedMeanwhile() {
        ActivityController<DPMakerTemplate_Editing> controller = Robolectric.buildActivity(DPMakerTemplate_Editing.class).setup();
        click(controller.get(), R.id.camera);
        controller.recreate();
        // The answer goes straight to onActivityResult on the recreated instance, with the
        // camera's request code 208, and that instance still starts crop.
        controller.get().onActivityResult(208, Activity.RESULT_OK, null);
        assertEquals(25, shadowOf(controller.get()).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void resultsOtherThanTheirOwnChangeNothing() {
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.camera);
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        click(editing, R.id.gallery);
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        click(editing, R.id.text);
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(editing).getNextStartedActivityForResult());
        assertEquals(0, texts(editing).getChildCount());
        assertSame(photo, shown(editing));
    }

    @Test
    public void doneSavesThePictureTwiceAndOpensShare() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DPMakerTemplate_Editing editing = Robolectric.setupActivity(DPMakerTemplate_Editing.class);
        click(editing, R.id.done);
        File root = Environment.getExternalStorageDirectory();
        // One fixed-name PNG lands in the storage root, and exactly one more in the pictures
        // folder.
        assertTrue(new File(root, "Holi_DPMaker.PNG").length() > 0);
        File[] saved = new File(root, AdHelper.picturesFolder).listFiles();
        assertEquals(1, saved.length);
        // The name is picture, eight digits, a T, six digits, then .png.
        assertTrue(saved[0].getName().matches("picture\\d{8}T\\d{6}\\.png"));
        assertEquals("Image Saved in My Creation", ShadowToast.getTextOfLatestToast());
        assertEquals(DPMakerTemplate_Share.class.getName(),
                shadowOf(editing).getNextStartedActivity().getComponent().getClassName());
        View layout = editing.findViewById(R.id.save_layout);
        // shareBitmap matches save_layout's width and height exactly.
        assertEquals(layout.getWidth(), DPMakerTemplate_Editing.shareBitmap.getWidth());
        assertEquals(layout.getHeight(), DPMakerTemplate_Editing.shareBitmap.getHeight());
    }
}

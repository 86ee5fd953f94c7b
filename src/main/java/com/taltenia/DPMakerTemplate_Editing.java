/*
 * Runs the main editing screen. It shows the cropped image, runs filters on a worker thread, lays
 * frames and text images over the image, and saves the composed layout before opening the share
 * screen. Images move between activities through static bitmaps: croppedBitmap comes in from the
 * crop screen, pickedBitmap goes out to it for camera or gallery images, and shareBitmap holds the
 * saved capture. The camera, gallery, crop and text screens are started for results, and
 * onActivityResult routes each return by request or result code. Camera and gallery images go back
 * through cropping before they replace originBitmap.
 */
package com.taltenia;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.taltenia.font.DPMakerHorizontalListView;
import com.taltenia.font.DPMaker_StickerView;
import com.taltenia.font.DPMaker_Text;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AdHelper;
import unnamed.FilterAdapter;
import unnamed.ImageFilters;
import unnamed.ImageTouchListener;

public class DPMakerTemplate_Editing extends Activity 
{
	Button cameraButton,galleryButton,themesButton,effectsButton,undoTextButton,textButton;
	LinearLayout doneLayout;
	HorizontalScrollView themesScroll;
	DPMakerHorizontalListView filtersList;
	/* constant to recognize camera activity result */
	private static final int IMAGE_CAPTURE = 208;
	public static Bitmap shareBitmap;
	/**
	 * Latest filter output. The worker thread writes it inside applyStyle, and the handler reads
	 * it on the main thread.
	 */
	private Bitmap changeBitmap = null;
	/**
	 * Unfiltered base that every filter reads from; it is replaced each time a crop returns with
	 * request code 25.
	 */
	private Bitmap originBitmap = null;
	ImageView changeThemeView,mainImage;
	
	/* camera's image file Uri, kept across a recreation while the camera is open */
		Uri captureUri;
		
		ImageView okView;
		List<ImageView> stickerViews = new ArrayList<ImageView>();
		
	private RelativeLayout textAddLayout;
	private RelativeLayout saveLayout;
	/**
	 * Text overlay views in the order they were added, parallel to DPMaker_Text.textBitmaps, so
	 * undo can drop the last entry of each together.
	 */
	private ArrayList<View> textViews;
	AdHelper prefs = new AdHelper();
	
	/**
	 * Icons for the filter strip. The icon at list position p triggers applyStyle(p + 1), so the
	 * first icon, at position 0, runs style 1.
	 */
	int filterIcons[] = {R.drawable.gray,R.drawable.relief,R.drawable.averageblur,R.drawable.oilpaint,
			R.drawable.neon,R.drawable.pixelate,R.drawable.oldtv,R.drawable.invertcolor,R.drawable.block,
			R.drawable.agedphoto,R.drawable.sharpen,R.drawable.light,R.drawable.lomo,R.drawable.hdr,
			R.drawable.gaussian,R.drawable.softglow,R.drawable.sketch,R.drawable.motionblur,R.drawable.gotham,};
	
	/* image picked from gallery or camera */
		public static Bitmap pickedBitmap;
		private DPMaker_StickerView mCurrentView;
		
		

		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_dpmaker_template_editing);

			okView = (ImageView) findViewById(R.id.ok);
				
			ObjectAnimator scaleX = ObjectAnimator.ofFloat(okView, "scaleX",1.0f, 0.5f, 1.0f);
			
			ObjectAnimator scaleY = ObjectAnimator.ofFloat(okView, "scaleY",1.0f, 0.5f, 1.0f);
			//to play the visual effect (1000ms duration) infinitely
			scaleY.setRepeatCount(ObjectAnimator.INFINITE);
			scaleY.setDuration(1000);
			//let's roll
			scaleY.start();
			
			ObjectAnimator pulse = ObjectAnimator.ofFloat(okView, "scaleY",1.0f, 1.1f, 1.0f);
			pulse = ObjectAnimator.ofFloat(okView, "scaleX",1.0f, 1.1f, 1.0f);
			// The scaleX pulse lasts 1500 ms per repeat, and CycleInterpolator(2) runs its values
			// through two cycles in that time.
			pulse.setDuration(1500);
			pulse.setInterpolator(new CycleInterpolator(2));
			pulse.setRepeatCount(ObjectAnimator.INFINITE);
			pulse.start();
			
			// The crop screen stores its result in this static field before it opens the editor,
			// so the first image is read from there.
			originBitmap = DPMakerTemplate_Crop.croppedBitmap;

			changeThemeView = (ImageView) findViewById(R.id.changetheme);
			mainImage = (ImageView) findViewById(R.id.imageView);
			// A failure to show the bitmap is swallowed so that the rest of setup still runs.
			try{
				mainImage.setImageBitmap(originBitmap);
			}
			catch(Exception e)
			{
				
			}
			mainImage.setOnTouchListener(new ImageTouchListener());
		cameraButton = (Button) findViewById(R.id.camera);
		galleryButton = (Button) findViewById(R.id.gallery);
		themesButton = (Button) findViewById(R.id.themes);
		effectsButton = (Button) findViewById(R.id.effects);
		textButton = (Button) findViewById(R.id.text);
		undoTextButton = (Button) findViewById(R.id.undotext);
		doneLayout = (LinearLayout) findViewById(R.id.done);
		themesScroll = (HorizontalScrollView) findViewById(R.id.hv_themes);
		filtersList = (DPMakerHorizontalListView) findViewById(R.id.hv_filters);
		
		

			textAddLayout = (RelativeLayout) findViewById(R.id.textadd);
			
			// Starts with no text overlays, which matches the empty textViews list created below.
			textAddLayout.removeAllViews();

			saveLayout = (RelativeLayout) findViewById(R.id.save_layout);

			textViews = new ArrayList<View>();
		
			
			
		
		// Each tool listener resets all six button backgrounds and then highlights its own button,
		// so only one button appears selected.
		cameraButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.camera_highlight);
				galleryButton.setBackgroundResource(R.drawable.gallery);
				themesButton.setBackgroundResource(R.drawable.themes2);
				effectsButton.setBackgroundResource(R.drawable.effectsicon);
				textButton.setBackgroundResource(R.drawable.texticon);
				undoTextButton.setBackgroundResource(R.drawable.undo);
				if (stickerViews.size() > 0)
				mCurrentView.setInEdit(false);
				
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);

				// With EXTRA_OUTPUT set, the camera writes its photo to this fixed file in the
				// external storage root, replacing any earlier capture.
				Uri fileUri = Uri.fromFile(new File(Environment
						.getExternalStorageDirectory(), "UPF.jpg"));

				intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

				// Kept because loadCapturedImage reads the photo's location from this field, not
				// from the returned Intent.
				captureUri = fileUri;

				startActivityForResult(intent, IMAGE_CAPTURE);
			}
		});
		
		galleryButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.cameraicon);
				galleryButton.setBackgroundResource(R.drawable.gallery_highlight);
				themesButton.setBackgroundResource(R.drawable.themes2);
				effectsButton.setBackgroundResource(R.drawable.effectsicon);
				textButton.setBackgroundResource(R.drawable.texticon);
				undoTextButton.setBackgroundResource(R.drawable.undo);
				if (stickerViews.size() > 0)
				mCurrentView.setInEdit(false);
				
				Intent galleryIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				// Request code 188 is matched in onActivityResult, which sends the picked image on
				// to cropping.
				startActivityForResult(galleryIntent, 188);
				
			}
		});
		
		themesButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.cameraicon);
				galleryButton.setBackgroundResource(R.drawable.gallery);
				themesButton.setBackgroundResource(R.drawable.themes_highlight);
				effectsButton.setBackgroundResource(R.drawable.effectsicon);
				textButton.setBackgroundResource(R.drawable.texticon);
				undoTextButton.setBackgroundResource(R.drawable.undo);
				if (stickerViews.size() > 0)
				mCurrentView.setInEdit(false);
				// INVISIBLE rather than GONE keeps both strips' space in the layout while only one
				// of them shows.
				themesScroll.setVisibility(View.VISIBLE);
				filtersList.setVisibility(View.INVISIBLE);
				
			}
		});
		
		effectsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.cameraicon);
				galleryButton.setBackgroundResource(R.drawable.gallery);
				themesButton.setBackgroundResource(R.drawable.themes2);
				effectsButton.setBackgroundResource(R.drawable.effects_highlight);
				textButton.setBackgroundResource(R.drawable.texticon);
				undoTextButton.setBackgroundResource(R.drawable.undo);
				if (stickerViews.size() > 0)
				mCurrentView.setInEdit(false);
				themesScroll.setVisibility(View.INVISIBLE);
				filtersList.setVisibility(View.VISIBLE);
			}
		});
		
		textButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.cameraicon);
				galleryButton.setBackgroundResource(R.drawable.gallery);
				themesButton.setBackgroundResource(R.drawable.themes2);
				effectsButton.setBackgroundResource(R.drawable.effectsicon);
				textButton.setBackgroundResource(R.drawable.text_highlight);
				undoTextButton.setBackgroundResource(R.drawable.undo);
				if (stickerViews.size() > 0)
				mCurrentView.setInEdit(false);
				Intent i = new Intent(getApplicationContext(), DPMaker_Text.class);

				// Request code 2 is not checked on return; the text result is recognized by result
				// code 1 instead.
				startActivityForResult(i, 2);
			}
		});
		
		filtersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,final int position, long arg3) {
				// Without a base image no filter thread starts, and a toast asks the user for an
				// image.
				if (originBitmap != null) {

					new Thread() {
						public void run() {
							super.run();

							// Every filter starts from originBitmap, so effects never stack. One
							// filter runs at a time, and the handler recycles the previous output
							// once the view shows the new one.
							synchronized (DPMakerTemplate_Editing.this) {
							Message msg = Message.obtain();
							msg.obj = changeBitmap;

							
							// Example: tapping the third icon (position 2) runs style 3, which
							// applyStyle maps to applyFilter with the extra value 5.
							applyStyle(position+1);

							msg.what = 1;
							handler.sendMessage(msg);
							}
						}
					}.start();
				} 
				
				
				else {
					Toast.makeText(getApplicationContext(), "Please select an image", Toast.LENGTH_LONG).show();
				}				
			}
			
		});
		
		
		
		FilterAdapter adapter = new FilterAdapter(this, filterIcons);
		filtersList.setAdapter(adapter);
		
		undoTextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				cameraButton.setBackgroundResource(R.drawable.cameraicon);
				galleryButton.setBackgroundResource(R.drawable.gallery);
				themesButton.setBackgroundResource(R.drawable.themes2);
				effectsButton.setBackgroundResource(R.drawable.effectsicon);
				textButton.setBackgroundResource(R.drawable.texticon);
				undoTextButton.setBackgroundResource(R.drawable.undo_highlight);
				undoLastText();
			}
		});
		
		doneLayout.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				if (stickerViews.size() > 0) {

					mCurrentView.setInEdit(false);

				}
				// The touch listener is removed first so the image cannot be dragged while the
				// layout is being captured.
				mainImage.setOnTouchListener(null);
				saveAndShare();
				
			}
		});
	}

		/**
		 * Captures everything drawn in saveLayout into shareBitmap, writes it to storage, then
		 * opens the share screen. If any step throws, a restart toast appears and the share screen
		 * is not opened.
		 */
		public void saveAndShare() {

			try {
				// The capture has to happen while the drawing cache is enabled, because
				// getDrawingCache reads from it; caching is switched off right after.
				saveLayout.setDrawingCacheEnabled(true);
				saveLayout.buildDrawingCache(true);

				shareBitmap = Bitmap.createBitmap(saveLayout
						.getDrawingCache());
				saveLayout.setDrawingCacheEnabled(false);

				saveBitmap(shareBitmap);

				Intent i=new Intent(
						getApplicationContext(),
						DPMakerTemplate_Share.class)
						.addFlags(
								Intent.FLAG_ACTIVITY_SINGLE_TOP)
						.addFlags(
								Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				

				Toast.makeText(getApplicationContext(),
						"Image Saved in My Creation", Toast.LENGTH_LONG)
						.show();
			
			}

			catch(Exception e) {

				Toast.makeText(
						getApplicationContext(),
						"Some Thing Went Worng Please Restart The Application",
						Toast.LENGTH_SHORT).show();
			}
		}
	
		/**
		 * Writes the same PNG twice. One copy goes to a fixed name in the external storage root
		 * and overwrites the previous save. The other gets a timestamped name under
		 * AdHelper.saveFolder. Each write has its own try block, so a failure in the first still
		 * lets the second run.
		 */
		public void saveBitmap(Bitmap pic) {
			Calendar c = Calendar.getInstance(); 
			// The pattern gives eight date digits, a literal T and six time digits, so two saves
			// within the same second get the same name and the later one replaces the earlier.
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
			String formattedDate = df.format(new Date());

			// saveFolder is appended straight to the root path, so it has to start with a
			// separator to form a subfolder.
			String fol = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + AdHelper.saveFolder;
			String fol1 = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + File.separator;
			
			String fname = "Holi_DPMaker.PNG";

			
			try {
				File dir = new File(fol1);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				File file = new File(fol1, fname);
				if (file.exists())
					file.delete();
				
				file.createNewFile();

				OutputStream fOut = new FileOutputStream(file);
				try {
					// PNG is lossless, so the quality value 100 has no effect on the output.
					pic.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.flush();
				} finally {
					fOut.close();
				}
			}

			catch (Exception e) {
				Log.e("saveToExternalStorage()", e.getMessage());
			}

			try {
				File dir = new File(fol);
				if (!dir.exists()) {
					dir.mkdirs();
				}

				File file = new File(fol, "picture"+formattedDate + ".png");
				if (file.exists())
					file.delete();
				
				file.createNewFile();

				OutputStream fOut = new FileOutputStream(file);
				try {
					pic.compress(Bitmap.CompressFormat.PNG, 100, fOut);
					fOut.flush();
				} finally {
					fOut.close();
				}
			}

			catch (Exception e) {
				Log.e("saveToExternalStorage()", e.getMessage());
			}

		}

		

		/**
		 * Hides and forgets the most recent text overlay and drops its bitmap from
		 * DPMaker_Text.textBitmaps, keeping both lists the same length. With no overlays it does
		 * nothing.
		 */
		public void undoLastText() {
			if (textViews.size() > 0) {
				// The view stays inside textAddLayout but is set to GONE, so it neither draws nor
				// takes up space.
				textViews.get(textViews.size() - 1).setVisibility(View.GONE);
				textViews.remove(textViews.size() - 1);
				DPMaker_Text.textBitmaps.remove(DPMaker_Text.textBitmaps.size() - 1);
			}

			else if (textViews.size() == 1) {

			}
		}
		
		
		
		

		@Override
		protected void onRestoreInstanceState(Bundle savedInstanceState) {
			super.onRestoreInstanceState(savedInstanceState);

			// "file_uri" is the key written in onSaveInstanceState; restoring it lets
			// loadCapturedImage find the camera file after the activity is recreated.
			captureUri = savedInstanceState.getParcelable("file_uri");
		}

		@Override
		protected void onSaveInstanceState(Bundle outState) {
			super.onSaveInstanceState(outState);

			outState.putParcelable("file_uri", captureUri);
		}
		
		/**
		 * Sets the frame drawable on changeThemeView for the tapped frame id; any id other than
		 * frame1 to frame11 leaves the frame unchanged.
		 */
		@SuppressWarnings("deprecation")
		public void onThemeChange(View view)
		{
			switch(view.getId())
			{
			case R.id.frame1:
				changeThemeView.setBackgroundResource(R.drawable.frame_1);
				break;
			case R.id.frame2:
				changeThemeView.setBackgroundResource(R.drawable.frame_2);
				break;
			case R.id.frame3:
				changeThemeView.setBackgroundResource(R.drawable.frame_3);
				break;
			case R.id.frame4:
				changeThemeView.setBackgroundResource(R.drawable.frame_4);
				break;
			case R.id.frame5:
				changeThemeView.setBackgroundResource(R.drawable.frame_5);
				break;
			case R.id.frame6:
				changeThemeView.setBackgroundResource(R.drawable.frame_6);
				break;
			case R.id.frame7:
				changeThemeView.setBackgroundResource(R.drawable.frame_7);
				break;
			case R.id.frame8:
				changeThemeView.setBackgroundResource(R.drawable.frame_8);
				break;
			case R.id.frame9:
				changeThemeView.setBackgroundResource(R.drawable.frame_9);
				break;
			case R.id.frame10:
				changeThemeView.setBackgroundResource(R.drawable.frame_10);
				break;
			case R.id.frame11:
				changeThemeView.setBackgroundResource(R.drawable.frame_11);
				break;
			
			}
		}
		
		/**
		 * Built while the activity is created on the main thread, so handleMessage runs there. It
		 * shows whatever changeBitmap holds at that moment, then recycles the output that the
		 * filter before it replaced, carried in msg.obj.
		 */
		private Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				mainImage.setImageBitmap(changeBitmap);
				if (msg.obj != null) {
					((Bitmap) msg.obj).recycle();
				}
			}
		};
		
		/**
		 * Maps a style number to arguments for ImageFilters.applyFilter, always starting from
		 * originBitmap. Any style without its own case gets a single extra argument of 1.
		 */
		private void applyStyle(int styleNumber) {
			switch (styleNumber) {

			case 3:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 3,5);
				break;
			case 4:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 4,5);
				break;

			case 5:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 5,200,100,50);
				break;

			case 6:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 6,10);
				break;
			case 12:
				// These arguments scale with the image: for a 600 by 400 bitmap the values passed
				// are 200, 200 and 300.
				int width = originBitmap.getWidth();
				int height = originBitmap.getHeight();
				changeBitmap = ImageFilters.applyFilter(originBitmap, 12,width/3, height/2, width/2);
				break;

			case 13:
				// Example: a bitmap 800 px wide gives 800 / 2.0 * 95 / 100 = 380.0; the 2.0 makes
				// the whole expression a double, so fractions are kept.
				changeBitmap = ImageFilters.applyFilter(originBitmap, 13,originBitmap.getWidth()
						/ 2.0 * (100 - 5) / 100);
				break;

			case 15:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 15,1.2);
				break;

			case 16:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 16,0.6);
				break;
			case 18:
				changeBitmap = ImageFilters.applyFilter(originBitmap, 18,10,1);
				break;
			default:
				changeBitmap = ImageFilters.applyFilter(originBitmap,styleNumber,1);
				break;
			}

		}
		
		/**
		 * Decodes the gallery image at reduced size into pickedBitmap, sets the flag so the crop
		 * screen takes its image from this activity, and starts cropping with request code 25.
		 */
		public void loadPickedImage(int resultCode, Intent data)
				throws IOException {
			

			

			captureUri = data.getData();

			String originalFilePath = resolveFilePath(captureUri);

			BitmapFactory.Options bfo = new BitmapFactory.Options();
			// inSampleSize 2 halves each side, so a 4000 by 3000 file decodes to 2000 by 1500, a
			// quarter of the pixels.
			bfo.inSampleSize = 2;

			pickedBitmap = BitmapFactory.decodeFile(
					originalFilePath, bfo);
			
			// Must be set before the crop screen starts, because its onCreate reads this flag to
			// choose pickedBitmap and its done button then returns result 25.
			new AdHelper().setFlag(this, "iamNextActivty", true);
			Intent i=new Intent(getApplicationContext(),
					DPMakerTemplate_Crop.class);
			startActivityForResult(i, 25);
		}

		/**
		 * Same flow for a camera photo, except the path comes from captureUri, set before the
		 * camera was launched, instead of from the returned Intent.
		 */
		public void loadCapturedImage(int resultCode, Intent data)
				throws IOException {
			

			

			// A file Uri has no content provider, so the query returns no cursor and
			// resolveFilePath falls back to the Uri's own path.
			String originalFilePath = resolveFilePath(captureUri);

			BitmapFactory.Options bfo = new BitmapFactory.Options();
			bfo.inSampleSize = 2;			

			pickedBitmap = BitmapFactory.decodeFile(
					originalFilePath, bfo);
			
			new AdHelper().setFlag(this, "iamNextActivty", true);
			Intent i=new Intent(getApplicationContext(),
					DPMakerTemplate_Crop.class);
			startActivityForResult(i, 25);
		}
		
		/**
		 * Turns a content Uri into a file path through the DATA column. When the resolver returns
		 * no cursor, or one without that column or a row, the Uri's own path is used.
		 */
		public String resolveFilePath(Uri dataUri) {

			Cursor cursor = getContentResolver().query(dataUri, null, null, null,
					null);

			String imgPath = "";
			if (cursor == null) {
				imgPath = dataUri.getPath();
			} else {
				// get filepath from the returned uri
				int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
				imgPath = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : dataUri.getPath();

				// Closed on every path where a cursor was returned, once the value has been read.
				cursor.close();
			}

			return imgPath;

		}
		
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			
			// Result code 1 marks a finished text screen whatever request started it; the newest
			// bitmap in DPMaker_Text.textBitmaps becomes a centered overlay.
			if (resultCode == 1) {
				
				if (DPMaker_Text.textBitmaps.size() > 0) {
					
					// Only the last bitmap is added, one per return, so textViews index i always
					// shows textBitmaps index i.
					int b = DPMaker_Text.textBitmaps.size() - 1;

					RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
					params.addRule(RelativeLayout.CENTER_IN_PARENT);

					ImageView texts = new ImageView(this);
					texts.setLayoutParams(params);
					texts.setMaxHeight(50);
					texts.setMaxWidth(50);
					texts.setImageBitmap(DPMaker_Text.textBitmaps.get(b));
										
					textAddLayout.addView(texts);
					// Recorded here so that undoLastText can hide this view later.
					textViews.add(texts);
					texts.setOnTouchListener(new ImageTouchListener());
					
					
				}
			}
			
			// Only the request code and RESULT_OK are checked here; data may be null because the
			// file location is already in captureUri.
			if (requestCode == IMAGE_CAPTURE) {
				if (resultCode == RESULT_OK) {

					try {
						loadCapturedImage(requestCode, data);
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
			if (requestCode == 188) {
				// Gallery results need data, since the picked Uri arrives only in the returned
				// Intent.
				if ((data != null) && (resultCode == RESULT_OK)) {
					try {
						loadPickedImage(resultCode, data);
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
			// Matched by request code only, so any return from cropping, including a back press,
			// reloads croppedBitmap; after back it still holds the last crop that was made.
			if(requestCode == 25)
			{
				originBitmap =DPMakerTemplate_Crop.croppedBitmap;
				mainImage.setImageBitmap(originBitmap);
				mainImage.setOnTouchListener(new ImageTouchListener());
			}
			
			
		}
		
		/**
		 * Finishes this screen, then returns to photo selection; CLEAR_TOP with SINGLE_TOP reuses
		 * an existing instance of that screen and removes the activities above it.
		 */
		@Override
		public void onBackPressed() 
		{
			super.onBackPressed();
			startActivity(new Intent(getApplicationContext(),
					DPMakerTemplate_SelectPhoto.class).addFlags(
							Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(
									Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}

}

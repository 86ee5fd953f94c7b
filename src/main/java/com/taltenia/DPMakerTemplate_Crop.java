/*
 * Shows a picked image in a crop view where the user can rotate it or pick a square, 3:4 or
 * fit-to-image frame, then stores the crop in the static croppedBitmap when done is tapped. The
 * iamNextActivty flag picks the flow. When the flag is set, the image comes from the editor's
 * pickedBitmap and done returns result 25 to the editor. Otherwise the image comes from the
 * photo-selection screen and done opens the editor.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import unnamed.AdHelper;

public class DPMakerTemplate_Crop extends Activity
{
	private DPMakerTemplate_CroppedImage mCropView;
	/**
	 * Static so the editor can read the crop after this activity is gone; it keeps the last crop
	 * until done overwrites it.
	 */
	public static Bitmap croppedBitmap;
	AdHelper prefs = new AdHelper();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		prefs.loadAd(this);
		setContentView(R.layout.activity_dpmaker_template_crop);
		

		mCropView = (DPMakerTemplate_CroppedImage) findViewById(R.id.croppedImage);
		
		findViewById(R.id.rotate).setOnClickListener(btnListener);
		findViewById(R.id.done).setOnClickListener(btnListener);
		findViewById(R.id.free).setOnClickListener(btnListener);
		findViewById(R.id.one).setOnClickListener(btnListener);
		findViewById(R.id.nine).setOnClickListener(btnListener);
		
		if(prefs.getFlag(this, "iamNextActivty"))
		{
			mCropView.setImageBitmap(DPMakerTemplate_Editing.pickedBitmap);
		}
		
		else
		{
			mCropView.setImageBitmap(DPMakerTemplate_SelectPhoto.selectedPhoto);
		}
		
		

	}
	
	@Override
	public void onBackPressed() 
	{
		// Clears the flag so a later launch from photo selection does not take the editor-return
		// branch.
		prefs.setFlag(this, "iamNextActivty", false);
		super.onBackPressed();
	}
	

	private final View.OnClickListener btnListener = new View.OnClickListener()
	{

		@Override
		public void onClick(View view)
		{
			switch (view.getId())
			{
				case R.id.done:
					if(prefs.getFlag(DPMakerTemplate_Crop.this, "iamNextActivty"))
					{
						prefs.setFlag(DPMakerTemplate_Crop.this, "iamNextActivty", false);
					croppedBitmap = mCropView.getCroppedBitmap();
							
					
					
					Intent intent = new Intent();
					// The editor reloads croppedBitmap when request code 25 returns, so the crop
					// must be stored before finish.
					setResult(25, intent);
					finish();
					}
					else
					{
						croppedBitmap = mCropView.getCroppedBitmap();
						
						// SINGLE_TOP with CLEAR_TOP reuses an editor already in the task and drops
						// the activities above it, instead of stacking a new one.
						Intent i=new Intent(DPMakerTemplate_Crop.this,
								DPMakerTemplate_Editing.class).addFlags(
									Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(
										Intent.FLAG_ACTIVITY_CLEAR_TOP);
						
						startActivity(i);

						prefs.showAd(DPMakerTemplate_Crop.this);
					}
					break;
				case R.id.rotate:
					mCropView.rotateImage(DPMakerTemplate_CroppedImage.RotateDegrees.ROTATE_90D);
					break;
				case R.id.one:
					mCropView.setCropMode(DPMakerTemplate_CroppedImage.CropMode.RATIO_1_1);
					break;
				case R.id.nine:
					mCropView.setCropMode(DPMakerTemplate_CroppedImage.CropMode.RATIO_3_4);
					break;
				case R.id.free:
					mCropView.setCropMode(DPMakerTemplate_CroppedImage.CropMode.RATIO_FIT_IMAGE);
					break;
			}
		}
	};

	
}

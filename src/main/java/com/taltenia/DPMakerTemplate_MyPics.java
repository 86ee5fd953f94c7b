/*
 * Lists every file in the pictures folder on external storage as a grid of decoded thumbnails, and
 * shows an empty panel with a create button when there are none. setupViews does all the work and
 * runs from both onCreate and onRestart, so returning to the screen re-reads the folder and
 * replaces the adapter and listeners. Tapping a cell sends its grid index as "POS" to the image
 * display screen, which re-lists the same folder and uses that index. Back goes to the category
 * screen.
 */
package com.taltenia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import unnamed.AdHelper;
import unnamed.ConnectionChecker;

public class DPMakerTemplate_MyPics extends Activity {
    public GridView gridView;
    public GridAdapter adapter;
    public File[] picFiles;
    /**
     * picPaths and picNames are parallel to picFiles: index i in each describes the same file.
     */
    public String[] picPaths;
    public String[] picNames;
    AdHelper adHelper = new AdHelper();
    AppCompatButton createButton;
    LinearLayout emptyLayout;
    TextView emptyText;
    File picturesDir;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpmaker_template_mypics);
        setupViews();
    }

    private void setupViews() {
        gridView = (GridView) findViewById(R.id.gridview);
        emptyText = (TextView) findViewById(R.id.text);
        createButton = (AppCompatButton) findViewById(R.id.create);

        emptyLayout = (LinearLayout) findViewById(R.id.l1);

        // An ad slot is filled once; onRestart finds it filled and leaves it.
        if (ConnectionChecker.getInstance(this).isConnected() && ((LinearLayout) findViewById(R.id.Ad)).getChildCount() == 0) {
            ((LinearLayout) findViewById(R.id.Ad)).addView(adHelper.createAdView(this));
            adHelper.loadAd(this);

        }
        // The second slot calls showAd rather than loadAd; like the first, it is filled only while
        // empty.
        if (ConnectionChecker.getInstance(this).isConnected() && ((LinearLayout) findViewById(R.id.Ad1)).getChildCount() == 0) {
            ((LinearLayout) findViewById(R.id.Ad1)).addView(adHelper.createAdView(this));
            adHelper.showAd(this);

        }


        // When storage is not mounted, only a toast appears and picturesDir keeps its previous
        // value, which is null on first run, so the listing below is skipped.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG)
                    .show();
        } else {
            File externalDir = Environment.getExternalStorageDirectory();
            // The path is built by joining strings, so AdHelper.picturesFolder must begin with a
            // separator to land inside the storage root.
            picturesDir = new File(externalDir.getAbsolutePath()
                    + AdHelper.picturesFolder);
            // mkdir creates the folder if it is absent; its result is ignored, and the isDirectory
            // check below decides what happens next.
            picturesDir.mkdir();
        }
        // check if directory exist
        if (picturesDir != null && picturesDir.isDirectory()) {
            // getting all image files
            picFiles = picturesDir.listFiles();
            picPaths = new String[picFiles.length];
            picNames = new String[picFiles.length];
            // getting all paths and names
            for (int i = 0; i < picFiles.length; i++) {
                picPaths[i] = picFiles[i].getAbsolutePath();
                picNames[i] = picFiles[i].getName();
            }


        }
        // unhide empty list text if no images in folder
        if (picFiles == null || picFiles.length == 0) {
            gridView.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.INVISIBLE);
        }
        createButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectPhoto.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            }
        });
        // When picPaths is null, the adapter reports zero cells and the grid stays empty.
        adapter = new GridAdapter(this, picPaths, picNames);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                Intent i = new Intent(getApplicationContext(), DPMakerTemplate_ImageDisplay.class);
                // The grid position equals the file's index in this listing, which the display
                // screen looks up again.
                i.putExtra("POS", position);
                startActivity(i);
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), DPMakerTemplate_SelectCategory.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-running setup picks up files deleted or added while another screen was in front.
        setupViews();
    }

    // Grid adapter
    public class GridAdapter extends BaseAdapter {
        Context context;
        String[] names;
        private String[] filepath;

        public GridAdapter(Context c, String[] filePaths, String[] fileNames) {
            context = c;
            filepath = filePaths;
            names = fileNames;
        }

        /**
         * A null path array, left when the folder was never listed, gives zero cells instead of an
         * exception.
         */
        @Override
        public int getCount() {
            // total number of elements in the grid
            return filepath == null ? 0 : filepath.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is just its own position; callers use the index to reach the path arrays.
            return position;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View cell;
            // Reuses a recycled cell when the grid passes one, and inflates a new one only on
            // first use.
            if (view == null) {
                cell = inflater.inflate(R.layout.display_imageview, null);
            } else {
                cell = view;
            }
            try {
                ImageView thumbnail = (ImageView) cell
                        .findViewById(R.id.img_thumbnail);
                // Decodes the full file each time a cell is bound; a file that does not decode
                // leaves the thumbnail empty.
                thumbnail.setImageBitmap(BitmapFactory.decodeFile(filepath[i]));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG).show();
            }
            return cell;
        }
    }
}

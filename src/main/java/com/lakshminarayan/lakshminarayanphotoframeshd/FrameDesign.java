/*
 * Shows the photo named by the intent, or by a later pick, under a chosen frame. Frame thumbnails
 * and tool buttons pass this activity and an index to their listeners. save renders frameHolder to
 * a JPEG in Album.folder, records savedPath and starts DelayedAdTask, after which AdFinishHandler
 * opens Share on that picture.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tasks.DelayedAdTask;
import ui.FrameSelectClickListener;
import ui.FrameToolClickListener;
import ui.ZoomRotateActivity;

/** Puts a frame on the photo MainActivity picked, lets it be moved and pinched, and saves it. */
public class FrameDesign extends ZoomRotateActivity {

    public int toolClicks;
    public boolean panelHidden = true;
    public LinearLayout framePanel;
    public View frameHolder;
    public View frameView;
    /**
     * Thumbnail i in framePanel gets listener index i, so the order here is the order in the
     * panel; the second thumbnail selects frame2.
     */
    public int[] frames = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};
    public Dialog loadingDialog;
    /** The picture the last save wrote. */
    public String savedPath;
    public ImageView photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_design);
        photo = findViewById(R.id.photo);
        photo.setOnTouchListener(this);
        showPhoto(getIntent().getData());
        frameHolder = findViewById(R.id.frameHolder);
        frameView = findViewById(R.id.frameView);
        framePanel = findViewById(R.id.framePanel);
        for (int i = 0; i < frames.length; i++) {
            ImageView thumbnail = new ImageView(this);
            thumbnail.setImageResource(frames[i]);
            thumbnail.setOnClickListener(new FrameSelectClickListener(this, i));
            // Width 0 and weight 1 give each thumbnail an equal share of the panel, a third each
            // for the three frames.
            framePanel.addView(thumbnail, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        findViewById(R.id.pickPhoto).setOnClickListener(new FrameToolClickListener(this, 0));
        findViewById(R.id.frames).setOnClickListener(new FrameToolClickListener(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 replaces the photo; a cancelled pick keeps
        // the current one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showPhoto(data.getData());
        }
    }

    private void showPhoto(Uri uri) {
        try {
            photo.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(uri)));
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
        }
    }

    /** The save button: writes the framed photo as a JPEG, then shows the interstitial. */
    public void save(View view) {
        // The bitmap is sized from frameHolder's current layout, so save must run after layout.
        // Drawing the holder captures the photo and the frame as they appear on screen.
        Bitmap bitmap = Bitmap.createBitmap(frameHolder.getWidth(), frameHolder.getHeight(), Bitmap.Config.ARGB_8888);
        frameHolder.draw(new Canvas(bitmap));
        // A millisecond timestamp keeps names distinct and, at equal length, sorts them by save
        // time in Album.savedPaths.
        File file = new File(Album.folder(this), "frame_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the picture", Toast.LENGTH_SHORT).show();
            // Returning here leaves savedPath at the previous save and starts no ad.
            return;
        }
        // This is set before the task starts, because AdFinishHandler looks this path up to pick
        // Share's index.
        savedPath = file.getPath();
        loadingDialog = new AlertDialog.Builder(this).setMessage("Loading...").setCancelable(false).show();
        new DelayedAdTask(this).start();
    }
}

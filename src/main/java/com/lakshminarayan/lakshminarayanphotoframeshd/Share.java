/*
 * Shows one saved picture, chosen by the INDEX extra among Album.savedPaths, and hands the same
 * list and index to ShareClickListener.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import ui.ShareClickListener;

public class Share extends Activity {

    /** Intent extra: the picture's index among Album.savedPaths. */
    public static final String INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share);
        String[] paths = Album.savedPaths(this);
        // The index defaults to 0. It must lie within paths, so this list must match the one the
        // sender indexed.
        int index = getIntent().getIntExtra(INDEX, 0);
        ((ImageView) findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(paths[index]));
        findViewById(R.id.share).setOnClickListener(new ShareClickListener(this, paths, index));
    }
}

/*
 * Lists the framed pictures saved in the app's external pictures folder in a grid. folder and
 * savedPaths are static so that FrameDesign, Share and AdFinishHandler resolve the same folder and
 * the same index order.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;

import ui.AlbumItemClickListener;
import ui.ImagePathAdapter;

public class Album extends Activity {

    /** The folder FrameDesign saves framed pictures into. */
    public static File folder(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /** The saved pictures' paths, in name order. */
    public static String[] savedPaths(Context context) {
        File folder = folder(context);
        String[] names = folder.list();
        // list gives null when the folder cannot be read, which yields an empty album rather than
        // a failure.
        String[] paths = new String[names == null ? 0 : names.length];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = new File(folder, names[i]).getPath();
        }
        // Sorting makes positions stable across calls: frame_1.jpg and frame_2.jpg land at 0 and
        // 1, and Share relies on that order.
        Arrays.sort(paths);
        return paths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        ImagePathAdapter adapter = new ImagePathAdapter();
        adapter.paths = savedPaths(this);
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AlbumItemClickListener(this));
    }
}

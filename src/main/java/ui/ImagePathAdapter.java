/*
 * Supplies one image view per file path in paths to a list or grid, decoding each file into a
 * bitmap whenever its row is bound.
 */
package ui;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lakshminarayan.lakshminarayanphotoframeshd.R;

public final class ImagePathAdapter extends BaseAdapter {
    /**
     * Must be set before the adapter is queried; getCount reads its length, so a null array throws
     * NullPointerException.
     */
    public String[] paths;

    @Override
    public final int getCount() {
        return this.paths.length;
    }

    @Override
    public final Object getItem(int position) {
        // No item objects or IDs are exposed; rows are built from paths by position alone.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused as is; only a missing view is inflated, with attachToRoot
            // false because the parent adds it itself.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.imagepathstoreview, viewGroup, false);
        }
        ((ImageView) view.findViewById(R.id.imageView)).setImageBitmap(BitmapFactory.decodeFile(this.paths[position]));
        return view;
    }
}

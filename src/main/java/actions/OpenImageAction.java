/*
 * Carries an album position until the interstitial closes, then starts Share with it as
 * Share.INDEX. Share indexes Album.savedPaths with that value, so position must follow that sorted
 * order.
 */
package actions;

import android.content.Intent;

import com.lakshminarayan.lakshminarayanphotoframeshd.Album;
import com.lakshminarayan.lakshminarayanphotoframeshd.Share;

import dismiss.DismissListener;

/** Opens Share on the album's picture at position once the interstitial is over. */
public final class OpenImageAction implements DismissListener {

    public final Album album;
    public final int position;

    public OpenImageAction(Album album, int position) {
        this.album = album;
        this.position = position;
    }

    @Override
    public final void onDismiss() {
        this.album.startActivity(new Intent(this.album, Share.class).putExtra(Share.INDEX, this.position));
    }
}

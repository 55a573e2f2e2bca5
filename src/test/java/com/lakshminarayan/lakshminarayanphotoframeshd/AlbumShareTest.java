/*
 * Robolectric tests that put two small files into Album.folder before each test, so savedPaths
 * sorts frame_1.jpg to 0 and frame_2.jpg to 1. One test drives the album grid through the
 * interstitial and checks the index Share gets. The other checks that sharing sends a content URI
 * the provider serves.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import ui.ShareClickListener;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AlbumShareTest {

    @Before
    public void saveTwoPictures() throws Exception {
        File folder = Album.folder(RuntimeEnvironment.getApplication());
        Files.write(new File(folder, "frame_1.jpg").toPath(), new byte[] {1, 2, 3});
        Files.write(new File(folder, "frame_2.jpg").toPath(), new byte[] {4, 5, 6, 7});
    }

    /**
     * Takes the next started activity, requires it to be Share and returns its INDEX, or -1 when
     * the extra is missing.
     */
    private static int shareIndex(Album album) {
        Intent share = shadowOf(album).getNextStartedActivity();
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        return share.getIntExtra(Share.INDEX, -1);
    }

    @Test
    public void albumItemOpensShareAfterTheAd() {
        Album album = Robolectric.buildActivity(Album.class).setup().get();
        GridView grid = album.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        // With an ad ready, Share does not start at the click itself, only after the main looper
        // is idled.
        assertNull(shadowOf(album).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shareIndex(album));
        // With no ad ready, the second click opens Share at once, without idling.
        AppUtils.interstitialAd = null;
        grid.performItemClick(null, 1, 0);
        assertEquals(1, shareIndex(album));
    }

    @Test
    public void shareSendsAContentUriThatTheProviderOpens() throws Exception {
        // Index 1 selects frame_2.jpg, whose four bytes the provider must return unchanged.
        Share share = Robolectric.buildActivity(Share.class, new Intent().putExtra(Share.INDEX, 1)).setup().get();
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(new byte[] {4, 5, 6, 7}, in.readAllBytes());
        }
        // A path outside the provider's configured root must be refused with
        // IllegalArgumentException.
        ShareClickListener outside = new ShareClickListener(share, new String[] {"/etc/hosts"}, 0);
        assertThrows(IllegalArgumentException.class, () -> outside.onClick(null));
    }
}

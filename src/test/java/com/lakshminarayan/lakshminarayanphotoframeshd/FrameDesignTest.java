/*
 * Robolectric tests of FrameDesign, built on an intent whose data is a file URI of a bundled frame
 * image. They cover toggling and choosing in the frame panel, dragging and pinching the photo
 * through its image matrix, and saving, where a background ad delay is awaited before Share is
 * checked.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class FrameDesignTest {

    private static FrameDesign design() {
        // Any decodable image will do as the photo, so the frame asset is used as one.
        Uri photo = Uri.fromFile(new File("src/main/res/drawable/frame3.png").getAbsoluteFile());
        return Robolectric.buildActivity(FrameDesign.class, new Intent().setData(photo)).setup().get();
    }

    /** A touch event with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // metaState and buttonState are 0, both precisions are 1, and device, edge flags, source
        // and flags are 0.
        return MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void framesGoOnThePhoto() {
        FrameDesign design = design();
        assertNotNull(design.photo.getDrawable());
        design.findViewById(R.id.frames).performClick();
        assertEquals(View.VISIBLE, design.framePanel.getVisibility());
        design.findViewById(R.id.frames).performClick();
        assertEquals(View.GONE, design.framePanel.getVisibility());
        design.findViewById(R.id.frames).performClick();
        // Reopens the panel, then picks its second thumbnail, which must set frame2 as the frame's
        // background and close the panel.
        design.framePanel.getChildAt(1).performClick();
        assertEquals(R.drawable.frame2, shadowOf(design.frameView.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, design.framePanel.getVisibility());
    }

    @Test
    public void dragMovesAndPinchScalesThePhoto() {
        FrameDesign design = design();
        float[] values = new float[9];
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // A drag from (10, 10) to (40, 50) must translate the photo by 30 and 40, read from the
        // matrix's translate entries.
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 50));
        design.photo.getImageMatrix().getValues(values);
        assertEquals(30, values[2], 0.01);
        assertEquals(40, values[5], 0.01);
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 50));
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second pointer's index goes into the action's index bits, above the low 8 action
        // bits.
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 100, 200, 100));
        // The pointers move from 100 apart to 200 apart, so the pinch must double both scale
        // entries.
        design.photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        design.photo.getImageMatrix().getValues(values);
        assertEquals(2, values[0], 0.01);
        assertEquals(2, values[4], 0.01);
    }

    @Test
    public void saveWritesThePictureAndSharesItAfterTheAd() throws Exception {
        FrameDesign design = design();
        // The test needs the shared ad loaded by MyApplication before saving.
        assertNotNull(AppUtils.interstitialAd);
        design.findViewById(R.id.save).performClick();
        assertTrue(new File(design.savedPath).length() > 0);
        assertTrue(design.loadingDialog.isShowing());
        Intent share = null;
        // The ad shows after a delay on another thread, so the main looper is idled every 100 ms,
        // for up to 10 seconds, until Share starts.
        for (long deadline = System.currentTimeMillis() + 10000; share == null && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(design).getNextStartedActivity();
        }
        assertEquals(Share.class.getName(), share.getComponent().getClassName());
        // The INDEX sent must point back at the saved file in the sorted list, and the loading
        // dialog must be gone.
        assertEquals(design.savedPath, Album.savedPaths(design)[share.getIntExtra(Share.INDEX, -1)]);
        assertFalse(design.loadingDialog.isShowing());
    }
}

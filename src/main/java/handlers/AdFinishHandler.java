/*
 * Built from either a SplashTimer or a DelayedAdTask, leaving the other field null. onAdFinished
 * therefore needs the first, and onDismiss needs the second, whose owner must be a FrameDesign.
 */
package handlers;

import android.content.Intent;

import com.lakshminarayan.lakshminarayanphotoframeshd.ActivitySplash;
import com.lakshminarayan.lakshminarayanphotoframeshd.Album;
import com.lakshminarayan.lakshminarayanphotoframeshd.FrameDesign;
import com.lakshminarayan.lakshminarayanphotoframeshd.MainActivity;
import com.lakshminarayan.lakshminarayanphotoframeshd.Share;

import java.util.Arrays;

import dismiss.DismissListener;
import tasks.DelayedAdTask;
import ui.AdFinishListener;
import ui.SplashTimer;

/** Moves on once an interstitial is over: from the splash to the menu, or from a save to Share. */
public final class AdFinishHandler implements AdFinishListener, DismissListener {

    public final SplashTimer timer;
    public final DelayedAdTask task;

    public AdFinishHandler(SplashTimer splashTimer) {
        this.timer = splashTimer;
        this.task = null;
    }

    public AdFinishHandler(DelayedAdTask delayedAdTask) {
        this.timer = null;
        this.task = delayedAdTask;
    }

    @Override
    public final void onAdFinished() {
        ActivitySplash splash = this.timer.splash;
        splash.startActivity(new Intent(splash, MainActivity.class));
        // Finishing the splash keeps Back from returning to it.
        splash.finish();
    }

    @Override
    public final void onDismiss() {
        FrameDesign frameDesign = (FrameDesign) this.task.owner;
        // Share takes an index, so the saved path is looked up in a freshly sorted list. With
        // frame_1.jpg and frame_2.jpg saved, the second one gives 1.
        int index = Arrays.asList(Album.savedPaths(frameDesign)).indexOf(frameDesign.savedPath);
        frameDesign.startActivity(new Intent(frameDesign, Share.class).putExtra(Share.INDEX, index));
    }
}

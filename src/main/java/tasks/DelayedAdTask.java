/*
 * Each start spawns a new thread running AdShowRunnable on this task; owner is the activity that
 * AdFinishHandler later reads back.
 */
package tasks;

import android.app.Activity;

import ui.AdShowRunnable;

/** Waits on a background thread, then shows the interstitial from owner's UI thread. */
public final class DelayedAdTask {

    public final Activity owner;

    public DelayedAdTask(Activity owner) {
        this.owner = owner;
    }

    public final void start() {
        new Thread(new AdShowRunnable(this, 0)).start();
    }
}

/*
 * Shows the shared interstitial after a fixed delay, on behalf of a DelayedAdTask owned by a
 * FrameDesign screen. Mode 0 runs off the UI thread, sleeps four seconds and posts a mode-1 copy
 * of itself to the owner's UI thread. Any nonzero mode closes the loading dialog and wraps the
 * task in an AdFinishHandler inside a new DismissRegistry. It then either shows
 * AppUtils.interstitialAd and attaches a ScreenContentCallback through the ad's remote service, or
 * calls DismissRegistry.listener directly when no ad is loaded.
 */
package ui;

import android.app.Dialog;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.InterstitialImpl;
import com.lakshminarayan.lakshminarayanphotoframeshd.FrameDesign;

import adcallbacks.ScreenContentCallback;
import ads.Interstitial;
import dismiss.DismissRegistry;
import handlers.AdFinishHandler;
import logging.AdLogger;
import remote.AdService;
import remote.CallbackProxy;
import tasks.DelayedAdTask;
import util.AppUtils;

public final class AdShowRunnable implements Runnable {

    public final int mode;
    public final DelayedAdTask task;

    public AdShowRunnable(DelayedAdTask task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Wait in the background, then continue on the UI thread.
                try {
                    // This blocks the calling thread for 4000 ms, so mode 0 must not run on the UI
                    // thread; an interruption is only printed, and the UI step is then posted
                    // early.
                    Thread.sleep(4000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((FrameDesign) task.owner).runOnUiThread(new AdShowRunnable(task, 1));
                break;
            default:
                FrameDesign frameDesign = (FrameDesign) task.owner;
                Dialog dialog = frameDesign.loadingDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                // The handler is created before anything is shown, so it exists both when an ad is
                // dismissed later and when no ad exists and onDismiss is called below.
                new DismissRegistry(new AdFinishHandler(task));
                Interstitial interstitial = AppUtils.interstitialAd;
                if (interstitial != null) {
                    interstitial.show(frameDesign);
                    Interstitial loadedAd = AppUtils.interstitialAd;
                    ScreenContentCallback callback = new ScreenContentCallback(frameDesign);
                    // Assumes the loaded ad is an InterstitialImpl; any other Interstitial type
                    // throws ClassCastException.
                    InterstitialImpl adImpl = (InterstitialImpl) loadedAd;
                    try {
                        AdService service = adImpl.service;
                        if (service != null) {
                            service.setCallback(new CallbackProxy(callback));
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is logged and swallowed; the ad has already been
                        // shown at this point, and only the screen-content callback is not
                        // attached.
                        AdLogger.warn("#007 Could not call remote method.", e);
                    }
                } else {
                    DismissRegistry.listener.onDismiss();
                }
                break;
        }
    }
}

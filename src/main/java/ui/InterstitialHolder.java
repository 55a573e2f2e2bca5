/*
 * Keeps one loaded interstitial together with its loading and shown flags, and shows it only when
 * shown is false; during a display, show does nothing and the listener is not called.
 */
package ui;

import android.app.Activity;

import com.google.android.gms.internal.ads.SplashInterstitial;

public final class InterstitialHolder {
    public SplashInterstitial ad;
    public boolean loading;
    public boolean shown;

    public final void show(Activity activity, AdFinishListener listener) {
        if (!this.shown) {
            SplashInterstitial loadedAd = this.ad;
            if (loadedAd != null) {
                // The callback is set before showing, so a dismissal or failure can reset shown
                // and clear ad.
                loadedAd.callbacks.contentCallback = new AdDismissCallback(this, listener);
                this.shown = true;
                loadedAd.show(activity);
                return;
            }
            // Nothing to show: continue immediately.
            listener.onAdFinished();
        }
    }
}

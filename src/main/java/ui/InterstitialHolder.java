package ui;

import android.app.Activity;

import com.google.android.gms.internal.ads.u6;

public final class InterstitialHolder {
    public u6 ad;
    public boolean loading;
    public boolean shown;

    public final void show(Activity activity, AdFinishListener listener) {
        // While an ad is on screen, further calls do nothing and their listener is never called.
        if (!this.shown) {
            u6 loadedAd = this.ad;
            if (loadedAd != null) {
                // The dismiss callback is attached before showing, so every outcome reaches the
                // listener.
                loadedAd.b.j = new AdDismissCallback(this, listener);
                this.shown = true;
                loadedAd.b(activity);
                return;
            }
            // Nothing to show: continue immediately.
            listener.onAdFinished();
        }
    }
}

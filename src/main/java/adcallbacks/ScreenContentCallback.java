/*
 * Ad callback whose close clears AppUtils.interstitialAd, loads the next ad for activity and then
 * runs DismissRegistry.listener, in that order.
 */
package adcallbacks;

import android.app.Activity;

import adevents.ContentCallbackBase;
import dismiss.DismissRegistry;
import util.AppUtils;

/** Once the interstitial is gone, loads the next one and runs the pending dismiss action. */
public final class ScreenContentCallback extends ContentCallbackBase {

    public final Activity activity;

    public ScreenContentCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        AppUtils.interstitialAd = null;
        AppUtils.loadInterstitial(this.activity);
        DismissRegistry.listener.onDismiss();
    }

    @Override
    public final void onFailedToShow() {
        // A failed show is handled as a dismissal, so the pending action still runs.
        onDismissed();
    }
}

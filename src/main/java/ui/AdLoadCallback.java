/*
 * Records the outcome of an interstitial load in an InterstitialHolder: both outcomes clear the
 * loading flag, and only a successful load stores the ad.
 */
package ui;

import com.google.android.gms.internal.ads.SplashInterstitial;

import adevents.LoadFailure;
import loading.LoadCallbackBase;

public final class AdLoadCallback extends LoadCallbackBase {

    public final InterstitialHolder holder;

    public AdLoadCallback(InterstitialHolder interstitialHolder) {
        this.holder = interstitialHolder;
    }

    @Override
    public final void onFailed(LoadFailure failure) {
        // A failed load leaves holder.ad untouched, so an ad that was stored earlier stays
        // available.
        this.holder.loading = false;
    }

    @Override
    public final void onLoaded(Object obj) {
        InterstitialHolder interstitialHolder = this.holder;
        // obj must be a SplashInterstitial, or the cast throws ClassCastException.
        interstitialHolder.ad = (SplashInterstitial) obj;
        interstitialHolder.loading = false;
    }
}

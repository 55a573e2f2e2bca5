/*
 * Ends an interstitial display tracked by InterstitialHolder. On dismissal or on failure to show,
 * it clears the holder's shown flag, tells the listener the ad is finished and drops the ad, so a
 * later show call finds no ad and finishes at once.
 */
package ui;

import adevents.ContentCallbackBase;

public final class AdDismissCallback extends ContentCallbackBase {

    public final AdFinishListener listener;

    public final InterstitialHolder holder;

    public AdDismissCallback(InterstitialHolder interstitialHolder, AdFinishListener listener) {
        this.holder = interstitialHolder;
        this.listener = listener;
    }

    @Override
    public final void onDismissed() {
        InterstitialHolder interstitialHolder = this.holder;
        interstitialHolder.shown = false;
        this.listener.onAdFinished();
        // The ad is cleared only after the listener has run, so during that call the holder still
        // refers to the old ad.
        interstitialHolder.ad = null;
    }

    @Override
    public final void onFailedToShow() {
        InterstitialHolder interstitialHolder = this.holder;
        interstitialHolder.shown = false;
        this.listener.onAdFinished();
        interstitialHolder.ad = null;
    }

    @Override
    public final void onShown() {
    }
}

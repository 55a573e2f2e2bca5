/*
 * At process start, begins loading the splash interstitial into adHolder and the shared one into
 * AppUtils.interstitialAd, so both can be ready by the splash and the first save.
 */
package com.lakshminarayan.lakshminarayanphotoframeshd;

import android.app.Application;

import com.google.android.gms.internal.ads.SplashInterstitial;

import ui.AdLoadCallback;
import ui.InterstitialHolder;
import util.AppUtils;

public class MyApplication extends Application {

    /** The splash interstitial. */
    public final InterstitialHolder adHolder = new InterstitialHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        adHolder.loading = true;
        SplashInterstitial.load(this, new AdLoadCallback(adHolder));
        AppUtils.loadInterstitial(this);
    }
}

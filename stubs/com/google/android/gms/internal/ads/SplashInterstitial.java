// Stand-in for the ad SDK's splash interstitial (an ad service is not rebuilt here). It shows no
// screen: a load hands a placeholder ad over a moment later, and showing it reports it shown, then
// dismissed, on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adevents.ContentCallbackBase;
import loading.LoadCallbackBase;

public final class SplashInterstitial {

    public static final class Callbacks {
        public ContentCallbackBase contentCallback;
    }

    public final Callbacks callbacks = new Callbacks();

    public static void load(Context context, LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new SplashInterstitial()));
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callbacks.contentCallback.onShown();
            callbacks.contentCallback.onDismissed();
        });
    }
}

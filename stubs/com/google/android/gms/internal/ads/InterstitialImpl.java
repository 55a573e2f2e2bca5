// Stand-in for the ad SDK's interstitial (an ad service is not rebuilt here). It shows no screen:
// a load hands a placeholder ad over a moment later, and showing it reports it shown, then
// dismissed, to the callback set through service, on the main looper.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.Interstitial;
import loading.LoadCallbackBase;
import remote.AdService;
import remote.CallbackProxy;

public final class InterstitialImpl extends Interstitial {

    private CallbackProxy proxy;

    public final AdService service = callback -> this.proxy = callback;

    public static void load(Context context, LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new InterstitialImpl()));
    }

    @Override
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (proxy != null) {
                proxy.onShown();
                proxy.onDismissed();
            }
        });
    }
}

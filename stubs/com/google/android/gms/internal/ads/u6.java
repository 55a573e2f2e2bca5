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

public final class u6 {

    public static final class Callbacks {
        public ContentCallbackBase j;
    }

    public final Callbacks b = new Callbacks();

    public static void load(Context context, LoadCallbackBase callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new u6()));
    }

    public void b(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            b.j.onShown();
            b.j.onDismissed();
        });
    }
}

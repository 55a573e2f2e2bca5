/*
 * Handles a tap on an Album item. It puts an OpenImageAction for the tapped position into a new
 * DismissRegistry and shows the shared interstitial from AppUtils on the album screen if one is
 * loaded. After showing, a ScreenContentCallback for the album is attached to the ad's remote
 * service through a CallbackProxy. Without a loaded ad, the registry's listener is invoked
 * immediately, so opening the image does not wait for an ad.
 */
package ui;

import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.internal.ads.InterstitialImpl;
import com.lakshminarayan.lakshminarayanphotoframeshd.Album;

import actions.OpenImageAction;
import adcallbacks.ScreenContentCallback;
import ads.Interstitial;
import dismiss.DismissRegistry;
import logging.AdLogger;
import remote.AdService;
import remote.CallbackProxy;
import util.AppUtils;

public final class AlbumItemClickListener implements AdapterView.OnItemClickListener {

    public final Album album;

    public AlbumItemClickListener(Album album) {
        this.album = album;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int which, long id) {
        Album album = this.album;
        // which is the tapped position and goes to OpenImageAction unchanged; the row id is
        // ignored.
        new DismissRegistry(new OpenImageAction(album, which));
        Interstitial interstitial = AppUtils.interstitialAd;
        if (interstitial != null) {
            interstitial.show(album);
            Interstitial loadedAd = AppUtils.interstitialAd;
            ScreenContentCallback callback = new ScreenContentCallback(album);
            // Assumes the loaded ad is an InterstitialImpl; any other Interstitial type throws
            // ClassCastException here.
            InterstitialImpl adImpl = (InterstitialImpl) loadedAd;
            try {
                AdService service = adImpl.service;
                if (service != null) {
                    service.setCallback(new CallbackProxy(callback));
                }
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            }
        } else {
            // No ad loaded: run the pending action right away.
            DismissRegistry.listener.onDismiss();
        }
    }
}

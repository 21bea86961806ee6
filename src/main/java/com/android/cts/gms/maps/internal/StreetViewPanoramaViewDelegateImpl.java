package com.android.cts.gms.maps.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.android.cts.gms.maps.StreetViewPanoramaOptions;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * The street view a creator makes: the view the app shows (a plain layout: the renderer is absent
 * and draws nothing) and its panorama.
 */
final class StreetViewPanoramaViewDelegateImpl extends StreetViewPanoramaViewDelegateStub {
    private final FrameLayout view;
    private final StreetViewPanoramaImpl panorama;

    StreetViewPanoramaViewDelegateImpl(Context context, StreetViewPanoramaOptions options) {
        this.view = new FrameLayout(context);
        this.panorama = new StreetViewPanoramaImpl(view, options);
    }

    @Override
    public StreetViewPanoramaDelegate getStreetViewPanorama() {
        return panorama;
    }

    @Override
    public void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback callback)
            throws RemoteException {
        callback.onStreetViewPanoramaReady(panorama);
    }

    @Override
    public IObjectWrapper getView() {
        return ObjectWrapper2.wrap(view);
    }

    @Override
    public void onCreate(Bundle savedState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}

package com.android.cts.gms.maps.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

/**
 * The map view a creator makes: the view the app shows and the map it holds. The view is where
 * the renderer would draw; the renderer is not rebuilt, so it is a plain layout that draws
 * nothing.
 */
final class MapViewDelegateImpl extends MapViewDelegateWrapper {
    private final FrameLayout view;
    private final GoogleMapImpl map;

    MapViewDelegateImpl(Context context, GoogleMapOptions options) {
        this.view = new FrameLayout(context);
        this.map = new GoogleMapImpl(view, options);
    }

    @Override
    public GoogleMapDelegate getGoogleMapDelegate() {
        return map;
    }

    @Override
    public void getMapAsync(OnMapReadyCallback callback) throws RemoteException {
        map.setOnMapReadyCallback(callback);
    }

    @Override
    public IObjectWrapper getView() {
        return ObjectWrapper2.wrap(view);
    }

    @Override
    public void onCreate(Bundle savedState) {
        map.onCreate(savedState);
    }

    @Override
    public void onStart() {
        map.onStart();
    }

    @Override
    public void onResume() {
        map.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
    }

    @Override
    public void onDestroy() throws RemoteException {
        map.onDestroy();
    }

    @Override
    public void onLowMemory() {
        map.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        map.onSaveInstanceState(outState);
    }
}

package com.android.cts.gms.maps.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.android.cts.gms.maps.GoogleMapOptions;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;
import com.google.maps.api.android.lib6.bitmaps.ConfigStore;
import com.google.maps.api.android.lib6.gmm6.overlay.MapInitializer;

/**
 * The map view a creator makes: the view the app shows and the map it holds. The view is where
 * the renderer would draw; the renderer is not rebuilt, so it is a plain layout that draws
 * nothing. Created, it initializes the maps engine for map views once per process
 * (MapInitializer: the engine's environment, its worker pool and the map configuration's fetch).
 */
final class MapViewDelegateImpl extends MapViewDelegateWrapper {
    private final FrameLayout view;
    private final GoogleMapImpl map;
    private final ConfigStore configStore;

    MapViewDelegateImpl(Context context, GoogleMapOptions options, ConfigStore configStore) {
        this.view = new FrameLayout(context);
        this.configStore = configStore;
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
        MapInitializer.initialize(view.getContext(), configStore);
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

/*
 * Wraps an OnMapReadyCallback so the remote side can call it. onMapReady puts the received
 * GoogleMapDelegate in a new GoogleMap and passes that on, and a null delegate fails in the
 * GoogleMap constructor.
 */
package com.android.cts.gms.maps;

import com.android.cts.gms.maps.internal.GoogleMapDelegate;
import com.android.cts.gms.maps.internal.OnMapReadyCallbackStub;

final class MapReadyAdapter extends OnMapReadyCallbackStub {
    final MapViewDelegate delegate;
    final OnMapReadyCallback callback;

    MapReadyAdapter(MapViewDelegate mapviewdelegate, OnMapReadyCallback onmapreadycallback) {
        delegate = mapviewdelegate;
        callback = onmapreadycallback;
    }

    @Override
    public final void onMapReady(GoogleMapDelegate googlemapdelegate) {
        callback.onMapReady(new GoogleMap(googlemapdelegate));
    }
}

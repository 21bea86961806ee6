/*
 * Forwards map clicks from the listener stub to a MapEventCallback. onMapClick calls onTriggered
 * and drops the clicked LatLng, so the callback learns only that a click happened.
 */
package com.android.cts.gms.maps;

import com.android.cts.gms.maps.internal.OnMapClickListenerStub;
import com.android.cts.gms.maps.model.LatLng;

public final class MapClickAdapter extends OnMapClickListenerStub {
    final GoogleMap map;
    final MapEventCallback callback;

    public MapClickAdapter(
            GoogleMap googlemap, MapEventCallback mapeventcallback) {
        this.map = googlemap;
        this.callback = mapeventcallback;
    }

    @Override
    public final void onMapClick(LatLng latlng) {
        callback.onTriggered();
    }
}

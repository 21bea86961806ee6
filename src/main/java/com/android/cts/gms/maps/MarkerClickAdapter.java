/*
 * Forwards marker clicks from the listener stub to a MarkerClickListener and wraps each
 * MarkerDelegate in a new Marker. The listener's boolean result is returned unchanged from
 * onMarkerClick.
 */
package com.android.cts.gms.maps;

import com.android.cts.gms.maps.internal.OnMarkerClickListenerStub;
import com.android.cts.gms.maps.model.Marker;
import com.android.cts.gms.maps.model.internal.MarkerDelegate;

public final class MarkerClickAdapter extends OnMarkerClickListenerStub {
    final GoogleMap map;
    final MarkerClickListener listener;

    public MarkerClickAdapter(GoogleMap googlemap, MarkerClickListener markerclicklistener) {
        map = googlemap;
        listener = markerclicklistener;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate markerdelegate) {
        return listener.onMarkerClick(new Marker(markerdelegate));
    }
}

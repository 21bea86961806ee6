/*
 * Passes location changes from the listener stub to an OnMyLocationChangeListener. Both overloads
 * end in the same listener call: one receives a Location directly, and the other unwraps it from
 * an IObjectWrapper through ObjectWrapper2.
 */
package com.android.cts.gms.maps;

import android.location.Location;

import com.android.cts.gms.maps.internal.OnMyLocationChangeListenerStub;
import com.android.cts.gms.wrapper.IObjectWrapper;
import com.android.cts.gms.wrapper.ObjectWrapper2;

final class OnMyLocationChangeAdapter extends OnMyLocationChangeListenerStub {
    final GoogleMap map;
    final OnMyLocationChangeListener listener;

    OnMyLocationChangeAdapter(GoogleMap googlemap, OnMyLocationChangeListener onmylocationchangelistener) {
        map = googlemap;
        listener = onmylocationchangelistener;
    }

    @Override
    public final void onMyLocationChanged(IObjectWrapper iobjectwrapper) {
        // The unwrapped object is cast to Location, so a wrapper holding any other type throws
        // ClassCastException here.
        listener.onMyLocationChange((Location) ObjectWrapper2.unwrap(iobjectwrapper));
    }

    @Override
    public final void onMyLocationChanged(Location location) {
        listener.onMyLocationChange(location);
    }
}

/*
 * Receives clicked markers from MarkerClickAdapter and returns the boolean that the adapter passes
 * back.
 */
package com.android.cts.gms.maps;

import com.android.cts.gms.maps.model.Marker;

public interface MarkerClickListener {
    public boolean onMarkerClick(Marker marker);
}

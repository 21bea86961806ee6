/*
 * Deprecated listener that GoogleMap.setOnMyLocationChangeListener wraps in an
 * OnMyLocationChangeAdapter.
 */
package com.android.cts.gms.maps;

import android.location.Location;

@Deprecated
public interface OnMyLocationChangeListener {
    public void onMyLocationChange(Location location);
}

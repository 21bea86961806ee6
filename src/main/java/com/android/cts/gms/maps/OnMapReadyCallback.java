/*
 * Receives the GoogleMap that MapReadyAdapter builds once the map is ready.
 */
package com.android.cts.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

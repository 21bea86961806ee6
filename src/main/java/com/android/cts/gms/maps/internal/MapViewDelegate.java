package com.android.cts.gms.maps.internal;

/**
 * The map view delegate as the creator hands it out; the same binder as IMapViewDelegate.
 */
public interface MapViewDelegate extends IMapViewDelegate {
}

/*
 * Getters for a place's id, name, address, coordinates, viewport, types and closed flag; being
 * Freezable, a place can also produce a frozen form.
 */
package com.android.cts.gms.location.places;

import com.android.cts.gms.common.data.Freezable;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.LatLngBounds;

import java.util.List;

public interface Place extends Freezable {
    CharSequence getAddress();

    List getPlaceTypes();

    LatLng getLatLng();

    CharSequence getName();

    String getId();

    LatLngBounds getViewport();

    boolean isPermanentlyClosed();
}

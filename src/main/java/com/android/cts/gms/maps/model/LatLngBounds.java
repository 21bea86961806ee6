package com.android.cts.gms.maps.model;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A rectangle between two corners. The places code reads them under their short names: b is the
 * southwest corner, c the northeast one.
 */
public final class LatLngBounds implements SafeParcelable {
    public static final LatLngBoundsCreator CREATOR = new LatLngBoundsCreator();

    final int versionCode;
    public final LatLng southwest;
    public final LatLng northeast;
    /**
     * Final aliases set once, so b is always the southwest object and c the northeast one.
     */
    public final LatLng b;
    public final LatLng c;

    LatLngBounds(int versionCode, LatLng southwest, LatLng northeast) {
        this.versionCode = versionCode;
        this.southwest = southwest;
        this.northeast = northeast;
        this.b = southwest;
        this.c = northeast;
    }

    /**
     * The corners are not checked against each other or for null, and are stored as given.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this(1, southwest, northeast);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LatLngBoundsCreator.writeLatLngBounds(this, parcel, flags);
    }
}

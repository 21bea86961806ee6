package com.android.cts.gms.maps.model;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A point in degrees. The places code reads the coordinates under their short names: b is the
 * latitude, c the longitude.
 */
public final class LatLng implements SafeParcelable {
    public static final LatLngCreator CREATOR = new LatLngCreator();

    final int versionCode;
    public final double latitude;
    public final double longitude;
    /**
     * Both copies are final and set once from the same arguments, so they always equal latitude
     * and longitude.
     */
    public final double b;
    public final double c;

    LatLng(int versionCode, double latitude, double longitude) {
        this.versionCode = versionCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.b = latitude;
        this.c = longitude;
    }

    /**
     * Coordinates are stored as given, with no range check or wrapping, and version 1.
     */
    public LatLng(double latitude, double longitude) {
        this(1, latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LatLngCreator.writeLatLng(this, parcel);
    }
}

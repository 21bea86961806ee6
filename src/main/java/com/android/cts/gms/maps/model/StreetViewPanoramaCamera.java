package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The street view camera: zoom, tilt and bearing.
 */
public final class StreetViewPanoramaCamera implements SafeParcelable {
    public static final StreetViewPanoramaCameraCreator CREATOR = new StreetViewPanoramaCameraCreator();

    final int versionCode;
    public float zoom;
    public float tilt;
    public float bearing;

    /**
     * Used for values read back with their own version.
     */
    StreetViewPanoramaCamera(int versionCode, float zoom, float tilt, float bearing) {
        this.versionCode = versionCode;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * Version 1; zoom, tilt and bearing are stored as given, with no clamping or wrapping.
     */
    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this(1, zoom, tilt, bearing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StreetViewPanoramaCameraCreator.writeStreetViewPanoramaCamera(this, parcel);
    }
}

package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A direction in a panorama: tilt and bearing.
 */
public final class StreetViewPanoramaOrientation implements SafeParcelable {
    public static final StreetViewPanoramaOrientationCreator CREATOR = new StreetViewPanoramaOrientationCreator();

    final int versionCode;
    public float tilt;
    public float bearing;

    StreetViewPanoramaOrientation(int versionCode, float tilt, float bearing) {
        this.versionCode = versionCode;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * Version 1; tilt and bearing are stored unclamped.
     */
    public StreetViewPanoramaOrientation(float tilt, float bearing) {
        this(1, tilt, bearing);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StreetViewPanoramaOrientationCreator.writeStreetViewPanoramaOrientation(this, parcel);
    }
}

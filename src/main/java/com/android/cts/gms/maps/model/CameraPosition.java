package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The camera: target, zoom, tilt and bearing.
 */
public final class CameraPosition implements SafeParcelable {
    public static final CameraPositionCreator CREATOR = new CameraPositionCreator();

    /**
     * Fields are public and mutable after construction.
     */
    final int versionCode;
    public LatLng target;
    public float zoom;
    public float tilt;
    public float bearing;

    CameraPosition(int versionCode, LatLng target, float zoom, float tilt, float bearing) {
        this.versionCode = versionCode;
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    /**
     * Public construction always uses version 1; the package constructor lets the creator keep the
     * version it read. No value is range-checked.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this(1, target, zoom, tilt, bearing);
    }

    /** A camera looking straight down at the target from zoom 0, facing north. */
    public static CameraPosition a(LatLng target) {
        // A null target is stored as given.
        return new CameraPosition(target, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CameraPositionCreator.writeCameraPosition(this, parcel, flags);
    }
}

package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An image laid on the ground, by location and size or by bounds.
 */
public final class GroundOverlayOptions implements SafeParcelable {
    public static final GroundOverlayOptionsCreator CREATOR = new GroundOverlayOptionsCreator();

    final int versionCode;
    public android.os.IBinder imageBinder;
    public LatLng location;
    public float width;
    public float height;
    public LatLngBounds bounds;
    public float bearing;
    public float zIndex;
    public boolean visible;
    public float transparency;
    public float anchorU;
    public float anchorV;

    GroundOverlayOptions(int versionCode, android.os.IBinder imageBinder, LatLng location, float width, float height, LatLngBounds bounds, float bearing, float zIndex, boolean visible, float transparency, float anchorU, float anchorV) {
        this.versionCode = versionCode;
        this.imageBinder = imageBinder;
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.bearing = bearing;
        this.zIndex = zIndex;
        this.visible = visible;
        this.transparency = transparency;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public GroundOverlayOptions() {
        // Defaults place no image, location or bounds, with width and height 0. The anchor 0.5,
        // 0.5 is the middle of the image. Transparency 0, bearing 0, z-index 0, visible.
        this(1, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, true, 0.0F, 0.5F, 0.5F);
    }

    /**
     * Returns the field as is, so it may be null until an image is set.
     */
    android.os.IBinder getImageBinder() {
        return imageBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GroundOverlayOptionsCreator.writeGroundOverlayOptions(this, parcel, flags);
    }
}

package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A circle to add to the map.
 */
public final class CircleOptions implements SafeParcelable {
    public static final CircleOptionsCreator CREATOR = new CircleOptionsCreator();

    final int versionCode;
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;

    CircleOptions(int versionCode, LatLng center, double radius, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible) {
        this.versionCode = versionCode;
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
    }

    public CircleOptions() {
        // Defaults are no center, radius 0, stroke width 10, stroke 0xff000000 (opaque black as an
        // ARGB int), fill 0 (fully transparent), z-index 0, visible. The center stays null until
        // set.
        this(1, null, 0.0, 10.0F, 0xff000000, 0, 0.0F, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        CircleOptionsCreator.writeCircleOptions(this, parcel, flags);
    }
}

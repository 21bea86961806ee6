package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A polyline to add to the map.
 */
public final class PolylineOptions implements SafeParcelable {
    public static final PolylineOptionsCreator CREATOR = new PolylineOptionsCreator();

    final int versionCode;
    /**
     * Raw list; element types are not enforced.
     */
    public java.util.List points;
    public float width;
    public int color;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;

    PolylineOptions(int versionCode, java.util.List points, float width, int color, float zIndex, boolean visible, boolean geodesic) {
        this.versionCode = versionCode;
        this.points = points;
        this.width = width;
        this.color = color;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
    }

    public PolylineOptions() {
        // A fresh list per instance keeps points unshared. Defaults are width 10, color
        // 0xff000000, z-index 0, visible and not geodesic.
        this(1, new java.util.ArrayList(), 10.0F, 0xff000000, 0.0F, true, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PolylineOptionsCreator.writePolylineOptions(this, parcel);
    }
}

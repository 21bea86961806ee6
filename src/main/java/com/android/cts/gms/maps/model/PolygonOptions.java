package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A polygon to add to the map: its outline and holes.
 */
public final class PolygonOptions implements SafeParcelable {
    public static final PolygonOptionsCreator CREATOR = new PolygonOptionsCreator();

    final int versionCode;
    /**
     * Raw lists, so element types are not enforced here.
     */
    public java.util.List points;
    public java.util.List holes;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
    public float zIndex;
    public boolean visible;
    public boolean geodesic;

    PolygonOptions(int versionCode, java.util.List points, java.util.List holes, float strokeWidth, int strokeColor, int fillColor, float zIndex, boolean visible, boolean geodesic) {
        this.versionCode = versionCode;
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
    }

    public PolygonOptions() {
        // Each instance gets its own fresh lists, so two options never share points or holes.
        // Defaults are stroke width 10, stroke 0xff000000, fill 0, visible and not geodesic.
        this(1, new java.util.ArrayList(), new java.util.ArrayList(), 10.0F, 0xff000000, 0, 0.0F, true, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PolygonOptionsCreator.writePolygonOptions(this, parcel);
    }
}

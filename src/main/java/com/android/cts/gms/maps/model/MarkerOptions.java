package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A marker to add to the map.
 */
public final class MarkerOptions implements SafeParcelable {
    public static final MarkerOptionsCreator CREATOR = new MarkerOptionsCreator();

    final int versionCode;
    public LatLng position;
    public String title;
    public String snippet;
    public android.os.IBinder iconBinder;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;

    MarkerOptions(int versionCode, LatLng position, String title, String snippet, android.os.IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha) {
        this.versionCode = versionCode;
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        this.iconBinder = iconBinder;
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
    }

    public MarkerOptions() {
        // Defaults anchor the icon at 0.5, 1.0, so the bottom middle sits on the position. The
        // info window anchors at 0.5, 0.0 on top. Alpha is 1. The marker is visible, not draggable
        // and not flat. Position, title, snippet and icon stay null.
        this(1, null, null, null, null, 0.5F, 1.0F, false, true, false, 0.0F, 0.5F, 0.0F, 1.0F);
    }

    /**
     * May be null when no icon was set.
     */
    android.os.IBinder getIconBinder() {
        return iconBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MarkerOptionsCreator.writeMarkerOptions(this, parcel, flags);
    }
}

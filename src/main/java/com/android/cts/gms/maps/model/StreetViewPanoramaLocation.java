package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Where a panorama stands and its links.
 */
public final class StreetViewPanoramaLocation implements SafeParcelable {
    public static final StreetViewPanoramaLocationCreator CREATOR = new StreetViewPanoramaLocationCreator();

    final int versionCode;
    public StreetViewPanoramaLink[] links;
    public LatLng position;
    public String panoId;

    /**
     * Package-private only. The links array and position are stored by reference, not copied.
     */
    StreetViewPanoramaLocation(int versionCode, StreetViewPanoramaLink[] links, LatLng position, String panoId) {
        this.versionCode = versionCode;
        this.links = links;
        this.position = position;
        this.panoId = panoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StreetViewPanoramaLocationCreator.writeStreetViewPanoramaLocation(this, parcel, flags);
    }
}

package com.android.cts.gms.maps.model;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A link from a panorama to a neighbouring one.
 */
public final class StreetViewPanoramaLink implements SafeParcelable {
    public static final StreetViewPanoramaLinkCreator CREATOR = new StreetViewPanoramaLinkCreator();

    final int versionCode;
    public String panoId;
    public float bearing;

    /**
     * The only constructor is package-private, so links are built only inside this package, such
     * as by the creator.
     */
    StreetViewPanoramaLink(int versionCode, String panoId, float bearing) {
        this.versionCode = versionCode;
        this.panoId = panoId;
        this.bearing = bearing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        StreetViewPanoramaLinkCreator.writeStreetViewPanoramaLink(this, parcel);
    }
}

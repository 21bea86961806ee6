package com.android.cts.gms.maps.model.internal;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The ground overlay options that a plain parcel cannot carry: the image.
 */
public final class GroundOverlayOptionsParcelable implements SafeParcelable {
    public static final GroundOverlayOptionsParcelableCreator CREATOR = new GroundOverlayOptionsParcelableCreator();

    final int versionCode;
    public BitmapDescriptorParcelable bitmapDescriptor;

    /**
     * Only this package can construct it. The version is whatever the caller passes; nothing here
     * checks it.
     */
    GroundOverlayOptionsParcelable(int versionCode, BitmapDescriptorParcelable bitmapDescriptor) {
        this.versionCode = versionCode;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GroundOverlayOptionsParcelableCreator.writeGroundOverlayOptions(this, parcel, flags);
    }
}

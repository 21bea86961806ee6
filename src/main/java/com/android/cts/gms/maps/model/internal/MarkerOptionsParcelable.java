package com.android.cts.gms.maps.model.internal;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * The marker options that a plain parcel cannot carry: the icon.
 */
public final class MarkerOptionsParcelable implements SafeParcelable {
    public static final MarkerOptionsParcelableCreator CREATOR = new MarkerOptionsParcelableCreator();

    final int versionCode;
    public BitmapDescriptorParcelable bitmapDescriptor;

    /**
     * Only this package can construct it; the version is kept as passed.
     */
    MarkerOptionsParcelable(int versionCode, BitmapDescriptorParcelable bitmapDescriptor) {
        this.versionCode = versionCode;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MarkerOptionsParcelableCreator.writeMarkerOptions(this, parcel, flags);
    }
}

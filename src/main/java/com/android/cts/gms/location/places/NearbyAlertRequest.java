package com.android.cts.gms.location.places;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Asks to be alerted when the device enters, dwells in or leaves places that match the filter.
 */
public final class NearbyAlertRequest implements SafeParcelable {
    public static final NearbyAlertRequestCreator CREATOR = new NearbyAlertRequestCreator();

    final int versionCode;
    public final int transitionTypes;
    public final int loiteringTimeMillis;
    public final PlaceFilter filter;

    /**
     * Package-private, so instances come from the creator or this package. The fields are final
     * and set only here.
     */
    NearbyAlertRequest(int versionCode, int transitionTypes, int loiteringTimeMillis,
            PlaceFilter filter) {
        this.versionCode = versionCode;
        this.transitionTypes = transitionTypes;
        this.loiteringTimeMillis = loiteringTimeMillis;
        this.filter = filter;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel layout lives in NearbyAlertRequestCreator. A field added here must also be
        // written and read there.
        NearbyAlertRequestCreator.writeNearbyAlertRequest(this, parcel, flags);
    }
}

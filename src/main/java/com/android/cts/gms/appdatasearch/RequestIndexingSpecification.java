package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RequestIndexingSpecification; its fields are the ones RequestIndexingSpecificationCreator reads and writes.
 */
public class RequestIndexingSpecification implements SafeParcelable {
    public static final RequestIndexingSpecificationCreator CREATOR = new RequestIndexingSpecificationCreator();
    /**
     * The version is the only state this specification has.
     */
    final int versionCode;

    public RequestIndexingSpecification() {
        // New specifications carry version 1.
        this.versionCode = 1;
    }

    /**
     * The creator uses this with the parcelled version.
     */
    RequestIndexingSpecification(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RequestIndexingSpecificationCreator.writeRequestIndexingSpecification(this, parcel);
    }
}

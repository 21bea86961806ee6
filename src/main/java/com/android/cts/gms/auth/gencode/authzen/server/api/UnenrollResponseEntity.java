package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that UnenrollResponseEntityCreator reads and writes, one field per id.
 */
public final class UnenrollResponseEntity implements SafeParcelable {
    public static final UnenrollResponseEntityCreator CREATOR = new UnenrollResponseEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final String result;

    /**
     * This constructor is package-private. The set is kept by reference, and result is stored as
     * given.
     */
    UnenrollResponseEntity(Set<Integer> setFields, int versionCode, String result) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.result = result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator writes the fields without the flags.
        UnenrollResponseEntityCreator.writeToParcel(this, parcel);
    }
}

package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that UnenrollRequestEntityCreator reads and writes, one field per id.
 */
public final class UnenrollRequestEntity implements SafeParcelable {
    public static final UnenrollRequestEntityCreator CREATOR = new UnenrollRequestEntityCreator();
    final Set<Integer> setFields;
    final int versionCode;
    final String deviceId;

    /**
     * This constructor is package-private. The set and deviceId are stored without checks.
     */
    UnenrollRequestEntity(Set<Integer> setFields, int versionCode, String deviceId) {
        this.setFields = setFields;
        this.versionCode = versionCode;
        this.deviceId = deviceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the entity and the parcel go to the creator, so the flags are dropped.
        UnenrollRequestEntityCreator.writeToParcel(this, parcel);
    }
}

package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that ExternalDeviceStatusEntityCreator reads and writes, one field per id.
 */
public final class ExternalDeviceStatusEntity implements SafeParcelable {
    public static final ExternalDeviceStatusEntityCreator CREATOR = new ExternalDeviceStatusEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final String deviceId;
    final int status;

    /**
     * This constructor is package-private. It keeps the set by reference and checks neither
     * deviceId nor status.
     */
    ExternalDeviceStatusEntity(Set indicatorSet, int versionCode, String deviceId, int status) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.deviceId = deviceId;
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the entity and the parcel reach the creator, so the flags argument has no effect on
        // what is written.
        ExternalDeviceStatusEntityCreator.writeToParcel(this, parcel);
    }
}

package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that ExternalDeviceInfoEntityCreator reads and writes, one field per id.
 */
public final class ExternalDeviceInfoEntity implements SafeParcelable {
    public static final ExternalDeviceInfoEntityCreator CREATOR = new ExternalDeviceInfoEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final String deviceId;
    final String deviceName;
    final String deviceData;
    final boolean enabled;
    final boolean supported;

    /**
     * This constructor is package-private. It stores the set and all values by reference, with no
     * checks or copies.
     */
    ExternalDeviceInfoEntity(Set indicatorSet, int versionCode, String deviceId, String deviceName, String deviceData, boolean enabled, boolean supported) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.deviceData = deviceData;
        this.enabled = enabled;
        this.supported = supported;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator alone holds the field layout, and the flags are not handed to it.
        ExternalDeviceInfoEntityCreator.writeToParcel(this, parcel);
    }
}

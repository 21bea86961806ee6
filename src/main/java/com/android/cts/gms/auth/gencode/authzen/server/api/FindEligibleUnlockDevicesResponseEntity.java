package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;
import java.util.Set;

/**
 * The parcelable that FindEligibleUnlockDevicesResponseEntityCreator reads and writes, one field per id.
 */
public final class FindEligibleUnlockDevicesResponseEntity implements SafeParcelable {
    public static final FindEligibleUnlockDevicesResponseEntityCreator CREATOR = new FindEligibleUnlockDevicesResponseEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final ArrayList eligibleDevices;
    final ArrayList ineligibleDevices;

    /**
     * Both lists are kept by reference, so any later change to them through the caller shows in
     * this entity.
     */
    FindEligibleUnlockDevicesResponseEntity(Set indicatorSet, int versionCode, ArrayList eligibleDevices, ArrayList ineligibleDevices) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.eligibleDevices = eligibleDevices;
        this.ineligibleDevices = ineligibleDevices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator writes the fields without seeing the flags.
        FindEligibleUnlockDevicesResponseEntityCreator.writeToParcel(this, parcel);
    }
}

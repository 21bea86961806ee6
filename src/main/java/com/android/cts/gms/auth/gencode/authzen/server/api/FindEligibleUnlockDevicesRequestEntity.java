package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.Set;

/**
 * The parcelable that FindEligibleUnlockDevicesRequestEntityCreator reads and writes, one field per id.
 */
public final class FindEligibleUnlockDevicesRequestEntity implements SafeParcelable {
    public static final FindEligibleUnlockDevicesRequestEntityCreator CREATOR = new FindEligibleUnlockDevicesRequestEntityCreator();
    final Set indicatorSet;
    final int versionCode;
    final String requestId;
    final DeviceClassifierEntity deviceClassifier;
    final long requestTime;
    final boolean retry;
    final int mode;

    /**
     * This constructor is package-private. The set and deviceClassifier are held by reference, and
     * requestTime, retry and mode are taken as given, with no range checks.
     */
    FindEligibleUnlockDevicesRequestEntity(Set indicatorSet, int versionCode, String requestId, DeviceClassifierEntity deviceClassifier, long requestTime, boolean retry, int mode) {
        this.indicatorSet = indicatorSet;
        this.versionCode = versionCode;
        this.requestId = requestId;
        this.deviceClassifier = deviceClassifier;
        this.requestTime = requestTime;
        this.retry = retry;
        this.mode = mode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags reach the creator along with the parcel, for use when it writes
        // deviceClassifier.
        FindEligibleUnlockDevicesRequestEntityCreator.writeToParcel(this, parcel, flags);
    }
}

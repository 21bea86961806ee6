package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Storage usage of a Drive account on this device.
 */
public class StorageStats
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new StorageStatsCreator();
    final int versionCode;

    StorageStats(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        StorageStatsCreator.writeToParcel(this, dest, flags);
    }
}

/*
 * Parcelable reply carrying a StorageStats value and a version code, written by
 * OnStorageStatsResponseCreator.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.StorageStats;

public class OnStorageStatsResponse
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new OnStorageStatsResponseCreator();
    final int versionCode;
    /**
     * Unlike the other fields, this one is not final, so code in the package may reassign it after
     * construction.
     */
    StorageStats stats;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        OnStorageStatsResponseCreator.writeToParcel(this, dest, flags);
    }

    OnStorageStatsResponse(int versionCode, StorageStats stats) {
        this.versionCode = versionCode;
        this.stats = stats;
    }

    /**
     * Replies built locally use version code 1.
     */
    public OnStorageStatsResponse(StorageStats stats) {
        this(1, stats);
    }
}

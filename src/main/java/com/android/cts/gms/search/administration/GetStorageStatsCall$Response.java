package com.android.cts.gms.search.administration;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.StorageStats;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetStorageStatsCall$Response; its fields are the ones GetStorageStatsResponseCreator
 * reads and writes.
 */
public class GetStorageStatsCall$Response implements SafeParcelable {
    public static final GetStorageStatsResponseCreator CREATOR = new GetStorageStatsResponseCreator();
    final int versionCode;
    public Status status;
    public StorageStats stats;

    public GetStorageStatsCall$Response() {
        // status and stats start null; a response read from a parcel without field 1 or 2 has that
        // field null too.
        this.versionCode = 1;
    }

    GetStorageStatsCall$Response(int versionCode, Status status, StorageStats stats) {
        this.versionCode = versionCode;
        this.status = status;
        this.stats = stats;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on, so the nested status and stats are written with the same flags.
        GetStorageStatsResponseCreator.writeResponse(this, parcel, flags);
    }
}

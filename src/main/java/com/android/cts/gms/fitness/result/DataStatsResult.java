/*
 * Holds a status and a list of data stats for transfer as a safe parcel, written through
 * DataStatsResultCreator.writeResultToParcel and read back through CREATOR. The list is stored as
 * given, without a read-only wrapper, and no equals or hashCode is declared here.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

public class DataStatsResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataStatsResultCreator();
    final List dataStats;
    final int versionCode;
    private final Status status;

    DataStatsResult(int versionCode, Status status, List list) {
        this.versionCode = versionCode;
        this.status = status;
        this.dataStats = list;
    }

    public DataStatsResult(Status status, List list) {
        // Results created here carry version 1.
        this.versionCode = 1;
        this.status = status;
        this.dataStats = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataStatsResultCreator.writeResultToParcel(this, parcel, flags);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}

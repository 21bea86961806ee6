/*
 * Pairs a Status with a timestamp of type long from a sync-information call, sendable as a safe
 * parcel through SyncInfoResultCreator and CREATOR. Both the public constructor and withStatus go
 * through the three-argument constructor with version 1. A result with only a status uses -1 as
 * its timestamp.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

public class SyncInfoResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SyncInfoResultCreator();
    final int versionCode;
    private final Status status;
    final long timestamp;

    SyncInfoResult(int versionCode, Status status, long timestamp) {
        this.versionCode = versionCode;
        this.status = status;
        this.timestamp = timestamp;
    }

    private SyncInfoResult(Status status) {
        // -1 marks a result built from a status alone, as withStatus does.
        this(1, status, -1);
    }

    public SyncInfoResult(Status status, long timestamp) {
        this(1, status, timestamp);
    }

    public static SyncInfoResult withStatus(Status status) {
        return new SyncInfoResult(status);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof SyncInfoResult) {
                SyncInfoResult syncInfoResult = (SyncInfoResult) obj;
                // The timestamps are boxed to Long for ObjectUtils.equal; for example, timestamps
                // 5 and 5 with equal statuses give equality, while -1 and 0 do not.
                if ((this.status.equals(syncInfoResult.status) && ObjectUtils.equal(Long.valueOf(this.timestamp), Long.valueOf(syncInfoResult.timestamp)) ? 1 : 0) == 0) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }
        return isEqual;
    }

    @Override
    public int hashCode() {
        // The timestamp is boxed so it can join status in Arrays.hashCode, matching the fields
        // equals uses.
        return Arrays.hashCode(new Object[]{this.status, Long.valueOf(this.timestamp)});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("timestamp", this.timestamp).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SyncInfoResultCreator.writeResultToParcel(this, parcel, flags);
    }
}

/*
 * Carries the result of a call that returns data sources: a Status plus a read-only list, sendable
 * as a safe parcel. writeToParcel delegates to DataSourcesResultCreator.writeResultToParcel.
 * CREATOR uses the package-private constructor so the version from the parcel survives a round
 * trip, while public construction always uses version 3.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.ObjectUtils;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataSourcesResult implements ApiResult, SafeParcelable {
    public static final Parcelable.Creator CREATOR = new DataSourcesResultCreator();
    /**
     * A read-only view over the caller's list; passing null throws NullPointerException from
     * Collections.unmodifiableList.
     */
    public final List dataSets;
    final int versionCode;
    private final Status status;

    DataSourcesResult(int versionCode, List list, Status status) {
        this.versionCode = versionCode;
        this.dataSets = Collections.unmodifiableList(list);
        this.status = status;
    }

    public DataSourcesResult(List list, Status status) {
        this.versionCode = 3;
        this.dataSets = Collections.unmodifiableList(list);
        this.status = status;
    }

    public static DataSourcesResult emptyWithStatus(Status status) {
        // Supplies an empty list, so dataSets is never null for results made here.
        return new DataSourcesResult(Collections.emptyList(), status);
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof DataSourcesResult) {
                DataSourcesResult dataSourcesResult = (DataSourcesResult) obj;
                // Equality needs both status and dataSets to match; a false condition maps to 0
                // and clears isEqual. this.status must be non-null because equals is called on it
                // directly.
                if ((this.status.equals(dataSourcesResult.status) && ObjectUtils.equal(this.dataSets, dataSourcesResult.dataSets) ? 1 : 0) == 0) {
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
        // Built from the same fields as equals, so equal results hash alike.
        return Arrays.hashCode(new Object[]{this.status, this.dataSets});
    }

    @Override
    public String toString() {
        return ObjectUtils.toStringHelper(this).add("status", this.status).add("dataSets", this.dataSets).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DataSourcesResultCreator.writeResultToParcel(this, parcel, flags);
    }
}

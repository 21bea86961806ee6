/*
 * Parcelable holder of an opt-in state and a format version, sent to the service by
 * setOptInOptions and carried back by queries; its parcel layout is defined in
 * UsageReportingOptInOptionsCreator.
 */
package com.android.cts.gms.usagereporting;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

public class UsageReportingOptInOptions implements SafeParcelable {
    public static final UsageReportingOptInOptionsCreator CREATOR = new UsageReportingOptInOptionsCreator();
    /**
     * UsageReportingResultImpl treats only the value 1 as opted in.
     */
    public int optInState;
    final int version;

    UsageReportingOptInOptions(int version, int optInState) {
        this.version = version;
        this.optInState = optInState;
    }

    /**
     * Public callers always get version 1; other versions only come from parcels.
     */
    public UsageReportingOptInOptions(int optInState) {
        this(1, optInState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        UsageReportingOptInOptionsCreator.writeOptInOptions(this, parcel);
    }
}

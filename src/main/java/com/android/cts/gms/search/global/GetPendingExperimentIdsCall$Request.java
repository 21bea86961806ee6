package com.android.cts.gms.search.global;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetPendingExperimentIdsCall$Request; its fields are the ones GetPendingExperimentIdsRequestCreator reads and writes.
 */
public class GetPendingExperimentIdsCall$Request implements SafeParcelable {
    /**
     * Android rebuilds requests through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final GetPendingExperimentIdsRequestCreator CREATOR = new GetPendingExperimentIdsRequestCreator();
    final int versionCode;

    public GetPendingExperimentIdsCall$Request() {
        this.versionCode = 1;
    }

    /**
     * The version is the only field this request has.
     */
    GetPendingExperimentIdsCall$Request(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetPendingExperimentIdsRequestCreator.writeToParcel(this, parcel);
    }
}

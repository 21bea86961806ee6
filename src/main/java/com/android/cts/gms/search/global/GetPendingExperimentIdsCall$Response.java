package com.android.cts.gms.search.global;

import android.os.Parcel;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetPendingExperimentIdsCall$Response; its fields are the ones GetPendingExperimentIdsResponseCreator reads and writes.
 */
public class GetPendingExperimentIdsCall$Response implements SafeParcelable {
    public static final GetPendingExperimentIdsResponseCreator CREATOR = new GetPendingExperimentIdsResponseCreator();
    final int versionCode;
    public Status status;
    public int[] pendingExperimentIds;

    public GetPendingExperimentIdsCall$Response() {
        // Starts at version 1 with no status and no ids.
        this.versionCode = 1;
    }

    /**
     * Stores status and the id array by reference; an empty array and null are kept apart here.
     */
    GetPendingExperimentIdsCall$Response(int versionCode, Status status, int[] pendingExperimentIds) {
        this.versionCode = versionCode;
        this.status = status;
        this.pendingExperimentIds = pendingExperimentIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetPendingExperimentIdsResponseCreator.writeToParcel(this, parcel, flags);
    }
}

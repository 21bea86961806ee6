package com.android.cts.gms.search.global;

import android.os.Parcel;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetGlobalSearchSourcesCall$Response; its fields are the ones GetGlobalSearchSourcesResponseCreator reads and writes.
 */
public class GetGlobalSearchSourcesCall$Response implements SafeParcelable {
    public static final GetGlobalSearchSourcesResponseCreator CREATOR = new GetGlobalSearchSourcesResponseCreator();
    final int versionCode;
    public Status status;
    public GetGlobalSearchSourcesCall$GlobalSearchSource[] sources;

    public GetGlobalSearchSourcesCall$Response() {
        // New responses start at version 1, with status and sources null until set.
        this.versionCode = 1;
    }

    /**
     * Keeps the version as sent and stores status and the sources array by reference, unchecked.
     */
    GetGlobalSearchSourcesCall$Response(int versionCode, Status status, GetGlobalSearchSourcesCall$GlobalSearchSource[] sources) {
        this.versionCode = versionCode;
        this.status = status;
        this.sources = sources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetGlobalSearchSourcesResponseCreator.writeResponse(this, parcel, flags);
    }
}

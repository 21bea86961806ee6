package com.android.cts.gms.search.global;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetGlobalSearchSourcesCall$Request; its fields are the ones GetGlobalSearchSourcesRequestCreator reads and writes.
 */
public class GetGlobalSearchSourcesCall$Request implements SafeParcelable {
    public static final GetGlobalSearchSourcesRequestCreator CREATOR = new GetGlobalSearchSourcesRequestCreator();
    final int versionCode;
    public boolean localOnly;

    public GetGlobalSearchSourcesCall$Request() {
        this.versionCode = 1;
    }

    /**
     * Rebuilds a request as read back; versionCode is kept as sent rather than forced to 1.
     */
    GetGlobalSearchSourcesCall$Request(int versionCode, boolean localOnly) {
        this.versionCode = versionCode;
        this.localOnly = localOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only a boolean and the version are written, so flags are not passed on.
        GetGlobalSearchSourcesRequestCreator.writeRequest(this, parcel);
    }
}

package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * Parcelable GetRecentContextCall$Response; its fields are the ones GetRecentContextResponseCreator reads and writes.
 */
public class GetRecentContextCall$Response implements SafeParcelable {
    public static final GetRecentContextResponseCreator CREATOR = new GetRecentContextResponseCreator();
    final int versionCode;
    public Status status;
    public ArrayList usageInfos;
    public String[] names;

    /**
     * Only the version, 1, is set; status, usageInfos and names stay null until assigned.
     */
    public GetRecentContextCall$Response() {
        this.versionCode = 1;
    }

    /**
     * Takes any version code; the no-argument constructor always uses 1.
     */
    GetRecentContextCall$Response(int versionCode, Status status, ArrayList usageInfos, String[] names) {
        this.versionCode = versionCode;
        this.status = status;
        this.usageInfos = usageInfos;
        this.names = names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed on for the nested status and usage entries.
        GetRecentContextResponseCreator.writeGetRecentContextResponse(this, parcel, flags);
    }
}

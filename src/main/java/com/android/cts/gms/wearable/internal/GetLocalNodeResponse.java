package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's answer to getLocalNode: a status code and this device's node. */
public final class GetLocalNodeResponse implements Parcelable {
    public static final GetLocalNodeResponseCreator CREATOR = new GetLocalNodeResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final NodeParcelable node;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    GetLocalNodeResponse(int versionCode, int statusCode, NodeParcelable node) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.node = node;
    }

    public GetLocalNodeResponse(int statusCode, NodeParcelable node) {
        // New responses always carry version 1.
        this(1, statusCode, node);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        GetLocalNodeResponseCreator.writeToParcel(this, out, flags);
    }
}

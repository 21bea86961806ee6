package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's answer to putDataItem: a status code and the item as stored. */
public final class PutDataResponse implements Parcelable {
    public static final PutDataResponseCreator CREATOR = new PutDataResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final DataItemParcelable dataItem;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    PutDataResponse(int versionCode, int statusCode, DataItemParcelable dataItem) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.dataItem = dataItem;
    }

    public PutDataResponse(int statusCode, DataItemParcelable dataItem) {
        // New responses always carry version 1.
        this(1, statusCode, dataItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        PutDataResponseCreator.writePutDataResponse(this, out, flags);
    }
}

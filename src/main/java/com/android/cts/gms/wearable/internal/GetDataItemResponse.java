package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's answer to getDataItem: a status code and the item, null when there is none. */
public final class GetDataItemResponse implements Parcelable {
    public static final GetDataItemResponseCreator CREATOR = new GetDataItemResponseCreator();

    public final int versionCode;
    public final int statusCode;
    public final DataItemParcelable dataItem;

    /**
     * The full constructor, with the version code, for the creator's use when reading.
     */
    GetDataItemResponse(int versionCode, int statusCode, DataItemParcelable dataItem) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.dataItem = dataItem;
    }

    public GetDataItemResponse(int statusCode, DataItemParcelable dataItem) {
        // New responses always carry version 1.
        this(1, statusCode, dataItem);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The creator writes the fields and reads them back in the same order.
        GetDataItemResponseCreator.writeToParcel(this, out, flags);
    }
}

package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

/** The service's answer to deleteDataItems: a status code and how many items were deleted. */
public final class DeleteDataItemsResponse implements Parcelable {
    public static final Creator<DeleteDataItemsResponse> CREATOR = new Creator<DeleteDataItemsResponse>() {
        @Override
        public DeleteDataItemsResponse createFromParcel(Parcel in) {
            // The arguments are evaluated left to right, so the status code is read before the
            // count, matching the write order.
            return new DeleteDataItemsResponse(in.readInt(), in.readInt());
        }

        @Override
        public DeleteDataItemsResponse[] newArray(int size) {
            return new DeleteDataItemsResponse[size];
        }
    };

    public final int statusCode;
    public final int numDeleted;

    public DeleteDataItemsResponse(int statusCode, int numDeleted) {
        this.statusCode = statusCode;
        this.numDeleted = numDeleted;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The status code is written first and the count second; the creator reads them in this
        // order.
        out.writeInt(statusCode);
        out.writeInt(numDeleted);
    }
}

package com.android.cts.gms.drive.execution.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Reply of a content transfer info request.
 */
public class ContentTransferInfoResponse
        implements SafeParcelable {
    /**
     * Parcelable lookup reads CREATOR by name, so it must stay public, static and final.
     */
    public static final Parcelable.Creator CREATOR = new ContentTransferInfoResponseCreator();
    final int versionCode;
    /** The client's content transfers that wait to be sent: its app's pending actions. */
    public final int pendingCount;

    /**
     * Reading path: keeps whatever version the sender wrote, which may differ from 1.
     */
    ContentTransferInfoResponse(int versionCode, int pendingCount) {
        this.versionCode = versionCode;
        this.pendingCount = pendingCount;
    }

    /**
     * Locally built responses always carry version 1.
     */
    public ContentTransferInfoResponse(int pendingCount) {
        this(1, pendingCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field layout lives in the creator, so reading and writing use one numbering.
        ContentTransferInfoResponseCreator.writeToParcel(this, dest, flags);
    }
}

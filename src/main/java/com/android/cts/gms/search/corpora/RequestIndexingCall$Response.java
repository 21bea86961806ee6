package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RequestIndexingCall$Response; its fields are the ones RequestIndexingCallResponseCreator reads and writes.
 */
public class RequestIndexingCall$Response implements SafeParcelable {
    public static final RequestIndexingCallResponseCreator CREATOR = new RequestIndexingCallResponseCreator();
    final int versionCode;
    public Status status;
    public boolean requested;

    public RequestIndexingCall$Response() {
        // status stays null and requested false until set.
        this.versionCode = 1;
    }

    /**
     * Keeps the given version rather than forcing 1.
     */
    RequestIndexingCall$Response(int versionCode, Status status, boolean requested) {
        this.versionCode = versionCode;
        this.status = status;
        this.requested = requested;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RequestIndexingCallResponseCreator.writeResponse(this, parcel, flags);
    }
}

package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.fitness.internal.SyncInfoCallback;
import com.android.cts.gms.fitness.internal.SyncInfoCallbackStub;

/**
 * Request for the time of the last sync.
 */
public class GetSyncInfoRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new GetSyncInfoRequestCreator();
    public final SyncInfoCallback callback;
    public final String packageName;
    final int versionCode;

    /**
     * Parcel-side constructor. The version is kept as read, and a null binder gives a null
     * callback.
     */
    GetSyncInfoRequest(int versionCode, IBinder callback, String packageName) {
        this.versionCode = versionCode;
        this.callback = callback == null ? null : SyncInfoCallbackStub.asInterface(callback);
        this.packageName = packageName;
    }

    /**
     * Caller-side constructor. The version is always 1.
     */
    public GetSyncInfoRequest(SyncInfoCallback callback, String packageName) {
        this.versionCode = 1;
        this.callback = callback;
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Nothing in this parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator does the writing, and flags is not passed on.
        GetSyncInfoRequestCreator.writeGetSyncInfoRequest(this, parcel);
    }
}

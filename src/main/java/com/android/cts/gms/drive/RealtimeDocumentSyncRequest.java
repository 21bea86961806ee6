package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Asks the service to sync the realtime document of a resource id.
 */
public class RealtimeDocumentSyncRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new RealtimeDocumentSyncRequestCreator();
    final int versionCode;
    public final String resourceId;
    public final boolean force;

    /**
     * The creator uses this constructor so that the parceled version is kept.
     */
    RealtimeDocumentSyncRequest(int versionCode, String resourceId, boolean force) {
        this.versionCode = versionCode;
        this.resourceId = resourceId;
        this.force = force;
    }

    /**
     * New requests always carry version 1.
     */
    public RealtimeDocumentSyncRequest(String resourceId, boolean force) {
        this(1, resourceId, force);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RealtimeDocumentSyncRequestCreator.writeToParcel(this, dest, flags);
    }
}

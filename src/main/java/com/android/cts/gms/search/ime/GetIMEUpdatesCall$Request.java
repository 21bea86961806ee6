/*
 * Holds an app id and an optional iteration token for an IME corpus update request. Parceling is
 * handed to GetIMEUpdatesRequestCreator, whose CREATOR reads it back.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Request for getting IME corpus updates.
 */
public class GetIMEUpdatesCall$Request implements SafeParcelable {
    public static final GetIMEUpdatesRequestCreator CREATOR
            = new GetIMEUpdatesRequestCreator();
    /**
     * Written under field id 1000; the no-argument constructor sets it to 1.
     */
    final int version;
    public int appId;
    public byte[] iterToken;

    public GetIMEUpdatesCall$Request() {
        this.version = 1;
    }

    /**
     * Used by readRequest; fields missing from the parcel arrive as 0 or null.
     */
    GetIMEUpdatesCall$Request(int version, int appId, byte[] itetoken) {
        this.version = version;
        this.appId = appId;
        this.iterToken = itetoken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GetIMEUpdatesRequestCreator.writeRequest(this, parcel);
    }
}

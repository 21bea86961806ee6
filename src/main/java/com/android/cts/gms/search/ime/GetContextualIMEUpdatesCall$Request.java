/*
 * Holds the query, result limit and optional iteration token for a contextual IME update request.
 * Parceling is handed to GetContextualIMEUpdatesRequestCreator, whose CREATOR rebuilds the object
 * on the receiving side.
 */
package com.android.cts.gms.search.ime;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Request for getting contextual IME updates.
 */
public class GetContextualIMEUpdatesCall$Request implements SafeParcelable {
    public static final GetContextualIMEUpdatesRequestCreator CREATOR
            = new GetContextualIMEUpdatesRequestCreator();
    /**
     * Written under field id 1000 ahead of the other fields.
     */
    final int version;
    public String query;
    public int limit;
    public byte iterToken[];

    public GetContextualIMEUpdatesCall$Request() {
        version = 1;
    }

    /**
     * Used by readRequest with decoded values; a field absent from the parcel arrives as null or
     * 0, so version is 0 when field 1000 was missing.
     */
    GetContextualIMEUpdatesCall$Request(int version, String query, int limit, byte[] iterToken) {
        this.version = version;
        this.query = query;
        this.limit = limit;
        this.iterToken = iterToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GetContextualIMEUpdatesRequestCreator.writeRequest(this, parcel);
    }
}

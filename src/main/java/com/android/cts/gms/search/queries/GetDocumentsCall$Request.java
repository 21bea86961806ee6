package com.android.cts.gms.search.queries;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetDocumentsCall$Request: Asks for documents; no caller reads a field, so only the version travels.
 */
public class GetDocumentsCall$Request implements SafeParcelable {
    public static final GetDocumentsRequestCreator CREATOR = new GetDocumentsRequestCreator();
    final int versionCode;

    public GetDocumentsCall$Request() {
        this.versionCode = 1;
    }

    GetDocumentsCall$Request(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetDocumentsRequestCreator.writeRequest(this, parcel, flags);
    }
}

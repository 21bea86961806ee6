package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.DocumentResults;
import com.android.cts.gms.common.api.Status;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetDocumentsCall$Response: The answer of a documents call: its status and the documents.
 */
public class GetDocumentsCall$Response implements SafeParcelable {
    public static final GetDocumentsResponseCreator CREATOR = new GetDocumentsResponseCreator();
    final int versionCode;
    /**
     * Status 8 carrying documents.message when the task hit an error, otherwise success.
     */
    public Status status;
    public DocumentResults documents;

    public GetDocumentsCall$Response() {
        this.versionCode = 1;
    }

    /**
     * Version as read back; 0 when the parcel held no version field.
     */
    GetDocumentsCall$Response(int versionCode, Status status, DocumentResults documents) {
        this.versionCode = versionCode;
        this.status = status;
        this.documents = documents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetDocumentsResponseCreator.writeResponse(this, parcel, flags);
    }
}

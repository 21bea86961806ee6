package com.android.cts.gms.search.ime;

import android.os.Parcel;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetCorpusHandlesRegisteredForIMECall$Response; its fields are the ones GetCorpusHandlesRegisteredForIMEResponseCreator reads and writes.
 */
public class GetCorpusHandlesRegisteredForIMECall$Response implements SafeParcelable {
    public static final GetCorpusHandlesRegisteredForIMEResponseCreator CREATOR = new GetCorpusHandlesRegisteredForIMEResponseCreator();
    /**
     * As in the request, version is mutable and stays 0 unless set or read back.
     */
    public int version;
    public Status status;
    public String[] corpusHandles;

    public GetCorpusHandlesRegisteredForIMECall$Response() {
    }

    /**
     * Stores status and the handle array by reference, with no checks for null or empty.
     */
    GetCorpusHandlesRegisteredForIMECall$Response(int version, Status status, String[] corpusHandles) {
        this.version = version;
        this.status = status;
        this.corpusHandles = corpusHandles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetCorpusHandlesRegisteredForIMEResponseCreator.writeResponse(this, parcel, flags);
    }
}

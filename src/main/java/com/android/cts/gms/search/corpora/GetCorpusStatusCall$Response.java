package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.CorpusStatus;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetCorpusStatusCall$Response; its fields are the ones GetCorpusStatusResponseCreator reads and writes.
 */
public class GetCorpusStatusCall$Response implements SafeParcelable {
    public static final GetCorpusStatusResponseCreator CREATOR = new GetCorpusStatusResponseCreator();
    final int versionCode;
    public Status status;
    public CorpusStatus corpusStatus;

    public GetCorpusStatusCall$Response() {
        // status and corpusStatus stay null until set.
        this.versionCode = 1;
    }

    /**
     * Keeps the given version rather than forcing 1.
     */
    GetCorpusStatusCall$Response(int versionCode, Status status, CorpusStatus corpusStatus) {
        this.versionCode = versionCode;
        this.status = status;
        this.corpusStatus = corpusStatus;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetCorpusStatusResponseCreator.writeResponse(this, parcel, flags);
    }
}

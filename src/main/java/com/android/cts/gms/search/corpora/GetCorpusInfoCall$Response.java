package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.RegisterCorpusInfo;
import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetCorpusInfoCall$Response; its fields are the ones GetCorpusInfoResponseCreator reads and writes.
 */
public class GetCorpusInfoCall$Response implements SafeParcelable {
    public static final GetCorpusInfoResponseCreator CREATOR = new GetCorpusInfoResponseCreator();
    final int versionCode;
    public Status status;
    public RegisterCorpusInfo info;

    public GetCorpusInfoCall$Response() {
        // status and info stay null until set.
        this.versionCode = 1;
    }

    /**
     * Keeps the given version rather than forcing 1.
     */
    GetCorpusInfoCall$Response(int versionCode, Status status, RegisterCorpusInfo info) {
        this.versionCode = versionCode;
        this.status = status;
        this.info = info;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetCorpusInfoResponseCreator.writeResponse(this, parcel, flags);
    }
}

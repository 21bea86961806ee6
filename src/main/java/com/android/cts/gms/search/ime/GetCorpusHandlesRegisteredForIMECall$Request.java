package com.android.cts.gms.search.ime;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetCorpusHandlesRegisteredForIMECall$Request; its fields are the ones GetCorpusHandlesRegisteredForIMERequestCreator reads and writes.
 */
public class GetCorpusHandlesRegisteredForIMECall$Request implements SafeParcelable {
    public static final GetCorpusHandlesRegisteredForIMERequestCreator CREATOR = new GetCorpusHandlesRegisteredForIMERequestCreator();
    /**
     * Unlike the version fields elsewhere here, this one is public, mutable, and 0 after the
     * no-arg constructor.
     */
    public int version;

    public GetCorpusHandlesRegisteredForIMECall$Request() {
    }

    GetCorpusHandlesRegisteredForIMECall$Request(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are not passed on; only the request and parcel reach the creator.
        GetCorpusHandlesRegisteredForIMERequestCreator.writeRequest(this, parcel);
    }
}

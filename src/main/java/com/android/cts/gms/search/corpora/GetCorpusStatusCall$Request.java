package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetCorpusStatusCall$Request; its fields are the ones GetCorpusStatusRequestCreator reads and writes.
 */
public class GetCorpusStatusCall$Request implements SafeParcelable {
    public static final GetCorpusStatusRequestCreator CREATOR = new GetCorpusStatusRequestCreator();
    final int versionCode;
    public String packageName;
    public String corpusName;

    public GetCorpusStatusCall$Request() {
        // Only the version is set; packageName and corpusName stay null until assigned.
        this.versionCode = 1;
    }

    /**
     * Keeps the given version rather than forcing 1.
     */
    GetCorpusStatusCall$Request(int versionCode, String packageName, String corpusName) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.corpusName = corpusName;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GetCorpusStatusRequestCreator.writeRequest(this, parcel);
    }
}

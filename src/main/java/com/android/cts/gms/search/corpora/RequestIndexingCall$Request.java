package com.android.cts.gms.search.corpora;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable RequestIndexingCall$Request; its fields are the ones RequestIndexingCallRequestCreator reads and writes.
 */
public class RequestIndexingCall$Request implements SafeParcelable {
    public static final RequestIndexingCallRequestCreator CREATOR = new RequestIndexingCallRequestCreator();
    final int versionCode;
    public String packageName;
    public String corpusName;
    public long documentCount;

    public RequestIndexingCall$Request() {
        // Only the version is set; packageName and corpusName stay null and documentCount 0 until
        // assigned.
        this.versionCode = 1;
    }

    /**
     * Keeps the given version rather than forcing 1.
     */
    RequestIndexingCall$Request(int versionCode, String packageName, String corpusName, long documentCount) {
        this.versionCode = versionCode;
        this.packageName = packageName;
        this.corpusName = corpusName;
        this.documentCount = documentCount;
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        RequestIndexingCallRequestCreator.writeRequest(this, parcel);
    }
}

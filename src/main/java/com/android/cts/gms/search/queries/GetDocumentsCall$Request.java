package com.android.cts.gms.search.queries;

import android.os.Parcel;

import com.android.cts.gms.appdatasearch.QuerySpecification;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GetDocumentsCall$Request: Asks for the documents of the caller's corpus by uri, with the
 * sections the query specification names (all when none).
 */
public class GetDocumentsCall$Request implements SafeParcelable {
    public static final GetDocumentsRequestCreator CREATOR = new GetDocumentsRequestCreator();
    final int versionCode;
    public String corpusName;
    /**
     * Uris of the documents asked for; the task treats null as an empty list.
     */
    public String[] uris;
    public QuerySpecification querySpec;

    public GetDocumentsCall$Request() {
        this.versionCode = 1;
    }

    /**
     * Keeps the version as read, which is 0 when the parcel had no version field.
     */
    GetDocumentsCall$Request(int versionCode, String corpusName, String[] uris, QuerySpecification querySpec) {
        this.versionCode = versionCode;
        this.corpusName = corpusName;
        this.uris = uris;
        this.querySpec = querySpec;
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

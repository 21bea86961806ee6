package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.QuerySpecification;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable QueryCall$Request; its fields are the ones QueryRequestCreator reads and writes.
 */
public class QueryCall$Request implements SafeParcelable {
    public static final QueryRequestCreator CREATOR = new QueryRequestCreator();
    final int versionCode;
    public String query;
    public String packageName;
    public String[] corpusNames;
    /**
     * start and numResults are stored unchecked; no range or sign test happens here.
     */
    public int start;
    public int numResults;
    public QuerySpecification querySpec;

    public QueryCall$Request() {
        // New requests are version 1, with every other field null or 0.
        this.versionCode = 1;
    }

    /**
     * Keeps the version as given rather than forcing 1; the arrays and spec are held by reference.
     */
    QueryCall$Request(int versionCode, String query, String packageName, String[] corpusNames, int start, int numResults, QuerySpecification querySpec) {
        this.versionCode = versionCode;
        this.query = query;
        this.packageName = packageName;
        this.corpusNames = corpusNames;
        this.start = start;
        this.numResults = numResults;
        this.querySpec = querySpec;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QueryRequestCreator.writeRequest(this, parcel, flags);
    }
}

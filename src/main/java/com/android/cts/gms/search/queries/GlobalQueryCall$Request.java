package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.GlobalSearchQuerySpecification;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable GlobalQueryCall$Request: A global search query: its text, the first result and how many, and its options.
 */
public class GlobalQueryCall$Request implements SafeParcelable {
    public static final GlobalQueryRequestCreator CREATOR = new GlobalQueryRequestCreator();
    final int versionCode;
    public String query;
    /**
     * start and numResults are stored as given; nothing here checks their range or sign.
     */
    public int start;
    public int numResults;
    public GlobalSearchQuerySpecification querySpec;

    public GlobalQueryCall$Request() {
        // New requests are version 1, with start and numResults 0 until set.
        this.versionCode = 1;
    }

    /**
     * Keeps the version as given rather than forcing 1.
     */
    GlobalQueryCall$Request(int versionCode, String query, int start, int numResults, GlobalSearchQuerySpecification querySpec) {
        this.versionCode = versionCode;
        this.query = query;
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
        GlobalQueryRequestCreator.writeRequest(this, parcel, flags);
    }
}

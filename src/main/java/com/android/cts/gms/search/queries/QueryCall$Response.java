package com.android.cts.gms.search.queries;

import android.os.Parcel;
import com.android.cts.gms.appdatasearch.SearchResults;
import com.android.cts.gms.common.api.Status;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Parcelable QueryCall$Response: The answer of a query: its status and the results.
 */
public class QueryCall$Response implements SafeParcelable {
    public static final QueryResponseCreator CREATOR = new QueryResponseCreator();
    final int versionCode;
    public Status status;
    public SearchResults results;

    public QueryCall$Response() {
        // New responses are version 1, with status and results null until set.
        this.versionCode = 1;
    }

    /**
     * Keeps version, status and results as given, by reference.
     */
    QueryCall$Response(int versionCode, Status status, SearchResults results) {
        this.versionCode = versionCode;
        this.status = status;
        this.results = results;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QueryResponseCreator.writeResponse(this, parcel, flags);
    }
}

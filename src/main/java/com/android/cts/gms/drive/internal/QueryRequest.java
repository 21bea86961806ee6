/*
 * Wraps a Query with a version code for parceling; QueryRequestCreator writes the fields.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.query.Query;

public class QueryRequest
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new QueryRequestCreator();
    public final Query query;
    final int versionCode;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        QueryRequestCreator.writeToParcel(this, dest, flags);
    }

    QueryRequest(int versionCode, Query query) {
        this.versionCode = versionCode;
        this.query = query;
    }

    /**
     * Version code 1; the query is stored without a null check.
     */
    public QueryRequest(Query query) {
        this(1, query);
    }
}

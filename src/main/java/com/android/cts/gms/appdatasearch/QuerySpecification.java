package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * Parcelable QuerySpecification; its fields are the ones QuerySpecificationCreator reads and writes.
 */
public class QuerySpecification implements SafeParcelable {
    public static final QuerySpecificationCreator CREATOR = new QuerySpecificationCreator();
    final int versionCode;
    public boolean includeAll;
    public ArrayList excludedNames;
    public ArrayList sectionNames;
    public boolean queryEnabled;
    public int limit;
    public int offset;
    public boolean ranked;
    public int maxResults;

    public QuerySpecification() {
        this.versionCode = 1;
    }

    QuerySpecification(int versionCode, boolean includeAll, ArrayList excludedNames, ArrayList sectionNames, boolean queryEnabled, int limit, int offset, boolean ranked, int maxResults) {
        this.versionCode = versionCode;
        this.includeAll = includeAll;
        this.excludedNames = excludedNames;
        this.sectionNames = sectionNames;
        this.queryEnabled = queryEnabled;
        this.limit = limit;
        this.offset = offset;
        this.ranked = ranked;
        this.maxResults = maxResults;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        QuerySpecificationCreator.writeQuerySpecification(this, parcel);
    }
}

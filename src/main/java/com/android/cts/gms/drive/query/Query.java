package com.android.cts.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.internal.SyncMoreCall;
import com.android.cts.gms.drive.query.internal.LogicalFilter;

import java.util.List;

/**
 * A query of Drive entries: the filter they must match (all of the builder's filters), the order
 * of the results and the names of the fields each result carries (all when empty).
 */
public class Query
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new QueryCreator();
    /**
     * Version 1 when built by QueryBuilder; 0 when read from a parcel that lacks field 1000.
     */
    final int versionCode;
    public final LogicalFilter filter;
    public final SortOrder sortOrder;
    /**
     * Field names as strings, not FieldType objects. Never null when built by QueryBuilder or read
     * from a parcel.
     */
    public final List fields;

    Query(int versionCode, LogicalFilter filter, SortOrder sortOrder, List fields) {
        this.versionCode = versionCode;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.fields = fields;
    }

    /** Asks the Drive server for more of this query's entries; the result is a SyncMoreResult. */
    public PendingResult requestSync(ApiClient2 client) {
        // The call runs on the client's queue; the answer arrives through the returned
        // PendingResult.
        return client.enqueue(new SyncMoreCall(client));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        QueryCreator.writeToParcel(this, dest, flags);
    }
}

package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import java.util.ArrayList;

/**
 * Parcelable QuerySpecification; its fields are the ones QuerySpecificationCreator reads and writes.
 */
public class QuerySpecification implements SafeParcelable {
    public static final QuerySpecificationCreator CREATOR = new QuerySpecificationCreator();
    /**
     * The version is fixed at construction.
     */
    final int versionCode;
    public boolean dedupe;
    public ArrayList names;
    public ArrayList sections;
    public boolean semanticQuery;
    public int flags;
    public int matchMode;
    public boolean strictMode;
    public int batchSize;

    /**
     * New specifications carry version 1, with every other field at its default.
     */
    public QuerySpecification() {
        this.versionCode = 1;
    }

    /**
     * The creator uses this with every parcelled field.
     */
    QuerySpecification(int versionCode, boolean dedupe, ArrayList names, ArrayList sections, boolean semanticQuery, int flags, int matchMode, boolean strictMode, int batchSize) {
        this.versionCode = versionCode;
        this.dedupe = dedupe;
        this.names = names;
        this.sections = sections;
        this.semanticQuery = semanticQuery;
        this.flags = flags;
        this.matchMode = matchMode;
        this.strictMode = strictMode;
        this.batchSize = batchSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are not passed on to the writer.
        QuerySpecificationCreator.writeQuerySpecification(this, parcel);
    }
}

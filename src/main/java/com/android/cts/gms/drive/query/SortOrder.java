package com.android.cts.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;
import com.android.cts.gms.drive.metadata.FieldType;
import com.android.cts.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * The order of a query's results: fields, each ascending or descending, the first deciding first.
 */
public class SortOrder
        implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new SortOrderCreator();
    /**
     * Version 1 from the builders; 0 when read from a parcel that lacks field 1000.
     */
    final int versionCode;
    /**
     * Holds FieldWithSortOrder items, the first deciding first; empty when a parcel carried none.
     */
    public final List sortFields;
    /** Folders come before every other entry, then the sort fields decide. */
    public final boolean sortFoldersFirst;

    SortOrder(int versionCode, List sortFields) {
        // Folders are not put first unless the three-argument form asks for it.
        this(versionCode, sortFields, false);
    }

    SortOrder(int versionCode, List sortFields, boolean sortFoldersFirst) {
        this.versionCode = versionCode;
        this.sortFields = sortFields;
        this.sortFoldersFirst = sortFoldersFirst;
    }

    /**
     * Orders by the field alone.
     */
    public static SortOrder by(FieldType field, boolean ascending) {
        // For example, by(field, true) gives one ascending entry with the field's name, and
        // folders are not put first.
        List fields = new ArrayList();
        fields.add(new FieldWithSortOrder(field.getName(), ascending));
        return new SortOrder(1, fields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SortOrderCreator.writeToParcel(this, dest, flags);
    }
}

package com.android.cts.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.query.internal.LogicalFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code Parcelable.Creator} for {@link Query}: field 1 the filter, field 2 the order, field 3 the
 * field names, field 1000 the version.
 */
public final class QueryCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; every field read must stop there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        LogicalFilter filter = null;
        SortOrder sortOrder = null;
        List fields = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number.
            switch (65535 & header) {
                case 1:
                    filter = (LogicalFilter) SafeParcelReader.createParcelable(parcel, header, LogicalFilter.CREATOR);
                    break;
                case 2:
                    sortOrder = (SortOrder) SafeParcelReader.createParcelable(parcel, header, SortOrder.CREATOR);
                    break;
                case 3:
                    fields = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown numbers are skipped by their size, so a writer with more fields can
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past the object's end means a field's size was wrong, so the read fails rather
        // than returning a partial query.
        if (parcel.dataPosition() == end) {
            // An absent field list becomes empty, never null. A missing filter or order stays
            // null.
            return new Query(versionCode, filter, sortOrder, fields == null ? new ArrayList() : fields);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Query[size];
    }

    static void writeToParcel(Query query, Parcel parcel, int flags) {
        // Fields may be written in any order, because the reader dispatches on each field's
        // number.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, query.filter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, query.sortOrder, flags, false);
        SafeParcelWriter.writeStringList(parcel, 3, query.fields, false);
        SafeParcelWriter.writeInt(parcel, 1000, query.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

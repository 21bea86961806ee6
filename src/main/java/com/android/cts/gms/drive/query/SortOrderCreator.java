package com.android.cts.gms.drive.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.query.internal.FieldWithSortOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code Parcelable.Creator} for {@link SortOrder}: field 1 the sort fields, field 2 folders first, field 1000 the
 * version.
 */
public final class SortOrderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; reading stops exactly there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        List sortFields = null;
        boolean sortFoldersFirst = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field number; other numbers are skipped by
            // their size.
            switch (65535 & header) {
                case 1:
                    sortFields = SafeParcelReader.createTypedList(parcel, header, FieldWithSortOrder.CREATOR);
                    break;
                case 2:
                    // Stays false when absent, the same as the two-argument constructor.
                    sortFoldersFirst = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Overreading the end means a size was wrong, so the read fails instead of returning a
        // partial order.
        if (parcel.dataPosition() == end) {
            // Absent sort fields become an empty list, never null.
            return new SortOrder(versionCode, sortFields == null ? new ArrayList() : sortFields, sortFoldersFirst);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SortOrder[size];
    }

    static void writeToParcel(SortOrder order, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Each element is written with its own parcel, so the reader needs
        // FieldWithSortOrder.CREATOR.
        SafeParcelWriter.writeTypedList(parcel, 1, order.sortFields, false);
        SafeParcelWriter.writeBoolean(parcel, 2, order.sortFoldersFirst);
        SafeParcelWriter.writeInt(parcel, 1000, order.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

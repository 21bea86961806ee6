/*
 * Encodes a FilterHolder as up to eight nested filter records plus a version code under 1000, one
 * id per filter kind from 1 for comparison to 8 for full-text search. createFromParcel reads
 * whatever entries are present, leaves the rest null and passes all nine values to the
 * FilterHolder constructor. writeToParcel emits every slot in the same id scheme. Each nested
 * record is decoded by that filter type's own CREATOR, so LogicalFilter and NotFilter contents
 * recurse back into this class.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FilterHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this record, and the loop below reads
        // entries only while the position is before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HasFilter hasFilter = null;
        MatchAllFilter matchAllFilter = null;
        InFilter inFilter = null;
        NotFilter notFilter = null;
        LogicalFilter logicalFilter = null;
        FieldOnlyFilter fieldOnlyFilter = null;
        ComparisonFilter comparisonFilter = null;
        int versionCode = 0;
        FullTextSearchFilter fullTextSearchFilter = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The switch keys on the low 16 bits of each entry header while the full readInt is
            // passed to the reader, e.g. 0x00040005 selects id 5 and an InFilter. A repeated id
            // overwrites the earlier value. Entries with other ids are stepped over rather than
            // failing.
            switch (0xFFFF & readInt) {
                case 1:
                    comparisonFilter = (ComparisonFilter) SafeParcelReader.createParcelable(parcel, readInt, ComparisonFilter.CREATOR);
                    break;
                case 2:
                    fieldOnlyFilter = (FieldOnlyFilter) SafeParcelReader.createParcelable(parcel, readInt, FieldOnlyFilter.CREATOR);
                    break;
                case 3:
                    logicalFilter = (LogicalFilter) SafeParcelReader.createParcelable(parcel, readInt, LogicalFilter.CREATOR);
                    break;
                case 4:
                    notFilter = (NotFilter) SafeParcelReader.createParcelable(parcel, readInt, NotFilter.CREATOR);
                    break;
                case 5:
                    inFilter = (InFilter) SafeParcelReader.createParcelable(parcel, readInt, InFilter.CREATOR);
                    break;
                case 6:
                    matchAllFilter = (MatchAllFilter) SafeParcelReader.createParcelable(parcel, readInt,
                            MatchAllFilter.CREATOR);
                    break;
                case 7:
                    hasFilter = (HasFilter) SafeParcelReader.createParcelable(parcel, readInt, HasFilter.CREATOR);
                    break;
                case 8:
                    fullTextSearchFilter = (FullTextSearchFilter) SafeParcelReader.createParcelable(parcel,
                            readInt, FullTextSearchFilter.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only an exact landing on end yields a FilterHolder; ending past it throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new FilterHolder(versionCode, comparisonFilter, fieldOnlyFilter, logicalFilter, notFilter,
                    inFilter, matchAllFilter, hasFilter, fullTextSearchFilter);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FilterHolder[size];
    }

    /**
     * Each of the eight filter slots goes through writeParcelable on every call, whether or not it
     * is set, and flags is passed down unchanged to each.
     */
    static void writeToParcel(FilterHolder holder, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, holder.comparisonFilter, flags, false);
        // The version code sits between ids 1 and 2 in the stream; the reader's switch dispatches
        // by id, so this order does not affect decoding.
        SafeParcelWriter.writeInt(parcel, 1000, holder.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, holder.fieldOnlyFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, holder.logicalFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, holder.notFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, holder.inFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, holder.matchAllFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, holder.hasFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, holder.fullTextSearchFilter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

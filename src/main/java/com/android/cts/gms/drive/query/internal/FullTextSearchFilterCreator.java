/*
 * Moves a FullTextSearchFilter through a parcel as a record holding the search text under id 1 and
 * a version code under id 1000. writeToParcel opens a header, writes both entries and closes the
 * header with the start position it got. createFromParcel scans entries up to the record end and
 * builds the filter from what it found.
 */
package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FullTextSearchFilterCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String searchText = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Masking keeps only the field id, e.g. 0x00050001 gives 1; without an id 1 entry,
            // searchText stays null.
            switch (0xFFFF & readInt) {
                case 1:
                    searchText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // An over-read past end throws rather than returning a filter built from misaligned data.
        if (parcel.dataPosition() == end) {
            return new FullTextSearchFilter(versionCode, searchText);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FullTextSearchFilter[size];
    }

    static void writeToParcel(FullTextSearchFilter filter, Parcel parcel) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.writeString(parcel, 1, filter.searchText, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

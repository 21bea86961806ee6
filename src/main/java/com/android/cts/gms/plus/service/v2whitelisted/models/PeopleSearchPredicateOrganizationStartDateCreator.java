/*
 * Mirrors the end-date codec for an organization start date, carrying the version code (id 1) and
 * year (id 2) inside a length-bounded safe-parcel object. The set of ids seen while reading is
 * passed to the constructor. writeStartDateToParcel consults the set, so only fields recorded
 * there are written.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateOrganizationStartDateCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the offset that bounds the field loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet indicatorSet = new HashSet();
        int versionCode = 0;
        int year = 0;
        while (parcel.dataPosition() < end) {
            // For a header whose low 16 bits are 2, such as 0x00080002, the switch picks the year
            // case. The whole header, not just the id, is passed on to the reader.
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(1);
                    break;
                }
                case 2: {
                    year = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(2);
                    break;
                }
                default: {
                    // Ids other than 1 and 2 are skipped rather than rejected, so a parcel with
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Reading must stop exactly on end; landing past it throws SafeParcelReadException naming
        // end.
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Organization.StartDate(((Set) indicatorSet), versionCode, year);
        }
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReadException(message.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleSearchPredicate.Organization.StartDate[size];
    }

    static void writeStartDateToParcel(PeopleSearchPredicate.Organization.StartDate startDate,
            Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set indicatorSet = startDate.indicatorSet;
        // Each field is written only when its id is in the set, so a year of 0 that was never read
        // is not emitted.
        if (indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, startDate.versionCode);
        }

        if (indicatorSet.contains(2)) {
            SafeParcelWriter.writeInt(parcel, 2, startDate.year);
        }

        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

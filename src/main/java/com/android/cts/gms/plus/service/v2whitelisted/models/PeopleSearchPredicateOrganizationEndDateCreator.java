/*
 * Decodes an organization end-date predicate from a safe-parcel stream and encodes one back.
 * createFromParcel reads tagged fields up to the end offset taken from the object header. It keeps
 * the version code (id 1) and year (id 2) and records each id it saw in a set.
 * writeEndDateToParcel checks that same set, so a read-then-write leaves absent fields absent.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class PeopleSearchPredicateOrganizationEndDateCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops, and every field
        // read below must finish at or before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        HashSet indicatorSet = new HashSet();
        int versionCode = 0;
        int year = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    // A missing field stays 0 and its id stays out of the set; a repeated id
                    // overwrites the value while the set keeps one entry.
                    indicatorSet.add(1);
                    break;
                }
                case 2: {
                    year = SafeParcelReader.readInt(parcel, header);
                    indicatorSet.add(2);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }

        // Any mismatch means the last read ran past end, for example end=40 with the position left
        // at 44.
        if (parcel.dataPosition() == end) {
            return new PeopleSearchPredicate.Organization.EndDate(((Set) indicatorSet), versionCode, year);
        }
        StringBuilder message = new StringBuilder(37);
        message.append("Overread allowed size end=");
        message.append(end);
        throw new SafeParcelReadException(message.toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PeopleSearchPredicate.Organization.EndDate[size];
    }

    static void writeEndDateToParcel(PeopleSearchPredicate.Organization.EndDate endDate, Parcel parcel) {
        // The returned start position is what finishObjectHeader later needs, so these two calls
        // must enclose every field write.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set indicatorSet = endDate.indicatorSet;
        if (indicatorSet.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, endDate.versionCode);
        }

        if (indicatorSet.contains(2)) {
            SafeParcelWriter.writeInt(parcel, 2, endDate.year);
        }

        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts a LegacyFields value to and from a Parcel as a framed object holding two numbered
 * fields. The reader records which of the two it saw in a set. The writer emits only the fields
 * named in that set, so presence survives a round trip.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes DefaultPersonImpl.LegacyFields with field 1 as an int id and field 2 as a
 * string value.
 */
public final class LegacyFieldsCreator
    implements android.os.Parcelable.Creator
{

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            String value = null;
            int id = 0;
            // end is the position just past this object, and the loop stops once the parcel
            // reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set fieldSet = new HashSet();
            do
            {
                if(parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // The field number is the low 16 bits of the header. Field order does not matter,
                // and a duplicate number overwrites the earlier value.
                switch(0xffff & header)
                {
                default:
                    // Unrecognised numbers are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: 
                    id = SafeParcelReader.readInt(parcel, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;

                case 2: 
                    value = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
            } while(true);
            // Landing beyond end means a field overran the object. For example, end 64 with a
            // final position of 68 throws instead of returning a result.
            if(parcel.dataPosition() != end)
                throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
            else
                return new DefaultPersonImpl.LegacyFields(fieldSet, id, value);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new DefaultPersonImpl.LegacyFields[i];
        }

        static void writeLegacyFields(DefaultPersonImpl.LegacyFields legacyFields, Parcel parcel)
        {
            // Everything written between this call and finishObjectHeader belongs to the object.
            // Omitted fields come back as 0 or null on read.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            Set set = legacyFields.fieldSet;
            if(set.contains(Integer.valueOf(1)))
                SafeParcelWriter.writeInt(parcel, 1, legacyFields.id);
            if(set.contains(Integer.valueOf(2)))
                SafeParcelWriter.writeString(parcel, 2, legacyFields.value, true);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
}

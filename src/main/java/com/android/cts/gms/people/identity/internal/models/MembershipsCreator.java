/*
 * Converts a Memberships value to and from a Parcel as a framed object with five numbered fields,
 * including a nested DefaultMetadataImpl. createFromParcel collects each field number it reads
 * into a presence set. writeMemberships writes back only the fields in that set, keeping absent
 * fields absent. The caller's flags pass through only to the nested metadata write.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes DefaultPersonImpl.Memberships; fields 1 to 5 must keep the same numbers and
 * types on both sides.
 */
public final class MembershipsCreator
    implements android.os.Parcelable.Creator
{

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // An absent field keeps its null or 0 here, and that value goes into the constructor
            // unchanged.
            String handle = null;
            DefaultMetadataImpl metadata = null;
            String label = null;
            String protocol = null;
            int id = 0;
            // end is the position just past this object, and it bounds the field loop.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set fieldSet = new HashSet();
            do
            {
                if(parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // Dispatch is on the low 16 bits of the header, so fields can come in any order,
                // and a repeated number replaces the earlier value.
                switch(0xffff & header)
                {
                default:
                    // Unknown numbers are skipped instead of failing the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    id = SafeParcelReader.readInt(parcel, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;

                case 2: // '\002'
                    handle = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;

                case 3: // '\003'
                    protocol = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;

                case 4: // '\004'
                    // Field 4 holds a complete nested object, decoded by
                    // DefaultMetadataImpl.CREATOR and cast to that type.
                    metadata = (DefaultMetadataImpl)SafeParcelReader.createParcelable(parcel, header, com.android.cts.gms.people.identity.internal.models.DefaultMetadataImpl.CREATOR);
                    fieldSet.add(Integer.valueOf(4));
                    break;

                case 5: // '\005'
                    label = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(5));
                    break;
                }
            } while(true);
            // A field that read past the object leaves the position beyond end. For example, end
            // 150 with a final position of 156 throws. The constructor arguments follow field
            // numbers 1 to 5.
            if(parcel.dataPosition() != end)
                throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
            else
                return new DefaultPersonImpl.Memberships(fieldSet, id, handle, protocol, metadata, label);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new DefaultPersonImpl.Memberships[i];
        }

        /**
         * flags is used only for the nested metadata at field 4.
         */
        static void writeMemberships(DefaultPersonImpl.Memberships memberships, Parcel parcel, int flags)
        {
            // start must be passed to finishObjectHeader after the last field, so the object's
            // recorded end covers all of them.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            Set set = memberships.fieldSet;
            // Fields are written only when their number is in fieldSet, so a null or zero value
            // that was never present is not written.
            if(set.contains(Integer.valueOf(1)))
                SafeParcelWriter.writeInt(parcel, 1, memberships.id);
            if(set.contains(Integer.valueOf(2)))
                SafeParcelWriter.writeString(parcel, 2, memberships.handle, true);
            if(set.contains(Integer.valueOf(3)))
                SafeParcelWriter.writeString(parcel, 3, memberships.protocol, true);
            if(set.contains(Integer.valueOf(4)))
                SafeParcelWriter.writeParcelable(parcel, 4, memberships.metadata, flags, true);
            if(set.contains(Integer.valueOf(5)))
                SafeParcelWriter.writeString(parcel, 5, memberships.label, true);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
}

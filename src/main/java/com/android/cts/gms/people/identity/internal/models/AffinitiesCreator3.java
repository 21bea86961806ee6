/*
 * Converts an Affinities value to and from a Parcel as a framed object of numbered fields.
 * createFromParcel records in a set each field number it actually reads. writeAffinities writes
 * only the numbers in that same set, so a value that is read and then written back keeps exactly
 * the fields it arrived with. The reader relies on the object header that writeAffinities opens
 * and closes to know where the object stops.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads and writes DefaultPersonImpl.Metadata.Affinities: field 1 is an int id, field 2 a string
 * value, field 3 a double weight.
 */
public final class AffinitiesCreator3
    implements android.os.Parcelable.Creator
{

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            // The returned end is the position just past this object, and the loop below reads
            // fields only until the parcel reaches it.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Set fieldSet = new HashSet();
            double weight = 0.0D;
            String value = null;
            int id = 0;
            do
            {
                if(parcel.dataPosition() >= end)
                    break;
                int header = parcel.readInt();
                // Only the low 16 bits of the header give the field number, so fields may arrive
                // in any order, and a repeated number overwrites the earlier value.
                switch(0xffff & header)
                {
                default:
                    // Unknown field numbers are skipped rather than rejected, so a parcel carrying
                    // extra fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1: // '\001'
                    id = SafeParcelReader.readInt(parcel, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;

                case 2: // '\002'
                    value = SafeParcelReader.createString(parcel, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;

                case 3: // '\003'
                    weight = SafeParcelReader.readDouble(parcel, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;
                }
            } while(true);
            // If the last payload ran past the object, the position is beyond end; for example,
            // end 120 with a final position of 124 throws here instead of returning a half-read
            // object.
            if(parcel.dataPosition() != end)
                throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
            else
                return new DefaultPersonImpl.Metadata.Affinities(fieldSet, id, value, weight);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new DefaultPersonImpl.Metadata.Affinities[i];
        }

        static void writeAffinities(DefaultPersonImpl.Metadata.Affinities affinities, Parcel parcel)
        {
            // The position returned here must reach finishObjectHeader after the last field.
            // Fields missing from fieldSet are never written, so a reader leaves them at 0, null
            // or 0.0.
            int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
            Set set = affinities.fieldSet;
            if(set.contains(Integer.valueOf(1)))
                SafeParcelWriter.writeInt(parcel, 1, affinities.id);
            if(set.contains(Integer.valueOf(2)))
                SafeParcelWriter.writeString(parcel, 2, affinities.value, true);
            if(set.contains(Integer.valueOf(3)))
                SafeParcelWriter.writeDouble(parcel, 3, affinities.weight);
            SafeParcelWriter.finishObjectHeader(parcel, start);
        }
}

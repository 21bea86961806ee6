/*
 * Moves PersonEntity.AgeRangeEntity objects into and out of a Parcel as one delimited block of
 * three int fields with ids 1 to 3. createFromParcel reads the fields in whatever order they
 * arrive and records each id it sees in a set. writeAgeRangeEntity writes back only the ids held
 * in the entity's presentFields. That makes the set the link between the two, so a round trip
 * keeps the same fields present.
 */
package com.android.cts.gms.plus.internal.model.people;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Creator for {@link PersonEntity.AgeRangeEntity}s.
 */
public final class AgeRangeEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity.AgeRangeEntity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // readObjectEnd returns the parcel position where this object stops, and the loop reads
        // headers until dataPosition reaches it.
        int end = SafeParcelReader.readObjectEnd(parcel);
        Set set = new HashSet();
        int intField3 = 0;
        int intField2 = 0;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the field, so a header of 0x00040003 lands
            // in case 3. An id this class does not know goes to skipField, so an extra field is
            // stepped over instead of failing the read.
            switch(0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;

                case 3:
                    intField3 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(3));
                    break;

                case 2:
                    intField2 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(2));
                    break;

                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        } while(true);
        // Ending anywhere but exactly at end means a field read past the object. With end=120 and
        // a final position of 124, this throws "Overread allowed size end=120". Ids that never
        // arrived keep 0 and stay out of the set.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new PersonEntity.AgeRangeEntity(set, versionCode, intField2, intField3);
    }

    static void writeAgeRangeEntity(PersonEntity.AgeRangeEntity ageRangeEntity, Parcel parcel)
    {
        // The position returned here must be passed to finishObjectHeader after the last field,
        // which closes the block that readObjectEnd later measures.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        Set set = ageRangeEntity.presentFields;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, ageRangeEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeIntField(parcel, 2, ageRangeEntity.intField2);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeIntField(parcel, 3, ageRangeEntity.intField3);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

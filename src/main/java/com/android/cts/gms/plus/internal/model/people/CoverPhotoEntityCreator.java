/*
 * Moves PersonEntity.CoverEntity.CoverPhotoEntity objects into and out of a Parcel as a delimited
 * block. Ids 1, 2 and 4 hold ints and id 3 holds a string. The reader walks the block header by
 * header, fills the matching local and adds the id to a set. The writer emits a field only when
 * its id is in presentFields, so the set built while reading decides what is written back.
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
 * Creator for {@link PersonEntity.CoverEntity.CoverPhotoEntity}s.
 */
public final class CoverPhotoEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity.CoverEntity.CoverPhotoEntity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Position where this block ends. The loop stops once dataPosition reaches or passes it.
        int end = SafeParcelReader.readObjectEnd(parcel);
        Set set = new HashSet();
        int intField4 = 0;
        // Stays null when id 3 never appears, while the int fields default to 0.
        String stringField3 = null;
        int intField2 = 0;
        int versionCode = 0;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // The low 16 bits of the header are the id. The case order here does not have to match
            // the write order, because each header is matched on its own.
            switch(0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;

                case 3:
                    stringField3 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(3));
                    break;

                case 2:
                    intField2 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(2));
                    break;

                case 4:
                    intField4 = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(4));
                    break;

                default:
                    // Unknown ids are skipped by their own length, so the loop stays aligned on
                    // the next header.
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        } while(true);
        // If the last field ran past end, for example end=96 with a final position of 100, this
        // throws instead of building the entity.
        if(parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new PersonEntity.CoverEntity.CoverPhotoEntity(set, versionCode, intField2, stringField3, intField4);
    }

    static void writeCoverPhotoEntity(PersonEntity.CoverEntity.CoverPhotoEntity coverPhotoEntity, Parcel parcel)
    {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        Set set = coverPhotoEntity.presentFields;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, coverPhotoEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeIntField(parcel, 2, coverPhotoEntity.intField2);
        // Id 3 is the only string field. It is written only when the reader saw id 3 or
        // presentFields was otherwise given it.
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeStringField(parcel, 3, coverPhotoEntity.stringField3, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeIntField(parcel, 4, coverPhotoEntity.intField4);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

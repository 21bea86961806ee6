/*
 * Moves PersonEntity.ImageEntity objects into and out of a Parcel as a delimited block with an int
 * at id 1 and a string at id 2. createFromParcel collects the ids it sees into a set.
 * writeImageEntity writes only the ids present in that set on the entity, so the fields carried in
 * equal the fields carried out.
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
 * Creator for {@link PersonEntity.ImageEntity}s.
 */
public final class ImageEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity.ImageEntity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // End of this object's block. Reading stops here, and the check after the loop demands an
        // exact landing.
        int end = SafeParcelReader.readObjectEnd(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        String stringField2 = null;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // Fields are matched by the low 16 bits of the header. Any id other than 1 or 2 is
            // skipped, so an extra field is tolerated.
            switch(0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;

                case 2:
                    stringField2 = SafeParcelReader.readStringField(parcel, header);
                    set.add(Integer.valueOf(2));
                    break;

                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        } while(true);
        // An overread throws with end in the message. With no fields at all the loop exits at
        // once, and the entity gets an empty set, version 0 and a null string.
        if(parcel.dataPosition() != end)
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new PersonEntity.ImageEntity(set, versionCode, stringField2);
    }

    static void writeImageEntity(PersonEntity.ImageEntity imageEntity, Parcel parcel)
    {
        // The position returned is handed to finishObjectHeader below to close the block.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        Set set = imageEntity.presentFields;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, imageEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeStringField(parcel, 2, imageEntity.stringField2, true);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

/*
 * Moves PersonEntity.CoverEntity.CoverInfoEntity objects into and out of a Parcel as a delimited
 * block of int fields with ids 1, 2 and 3. createFromParcel scans headers up to the block's end,
 * stores each known value and notes its id in a set handed to the constructor.
 * writeCoverInfoEntity writes back only the ids found in presentFields, so absent fields stay
 * absent across a round trip.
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
 * Creator for {@link PersonEntity.CoverEntity.CoverInfoEntity}s.
 */
public final class CoverInfoEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity.CoverEntity.CoverInfoEntity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Every field read below must finish at or before this position, or the check after the
        // loop fails.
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
            // The switch keys on the low 16 bits of the header, so field order in the parcel does
            // not matter. Anything outside 1 to 3 is skipped whole.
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
        // Overrunning end throws SafeParcelReadException with end in the message. Fields never
        // seen are passed on as 0 and left out of the set.
        if(parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new PersonEntity.CoverEntity.CoverInfoEntity(set, versionCode, intField2, intField3);
    }

    static void writeCoverInfoEntity(PersonEntity.CoverEntity.CoverInfoEntity coverInfoEntity, Parcel parcel)
    {
        // headerPosition ties this call to the finishObjectHeader call below. Writing fields
        // outside that pair would place them outside the block.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        Set set = coverInfoEntity.presentFields;
        // Each field is written only if its id is in presentFields, so an id the reader never saw
        // is not written out as 0.
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, coverInfoEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeIntField(parcel, 2, coverInfoEntity.intField2);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeIntField(parcel, 3, coverInfoEntity.intField3);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

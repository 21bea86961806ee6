/*
 * Moves PersonEntity.CoverEntity objects into and out of a Parcel: two int fields (ids 1 and 4)
 * and two nested objects (ids 2 and 3). The nested ones are read through the CREATOR of
 * CoverInfoEntity and CoverPhotoEntity, so each is its own delimited block inside this one. The
 * reader records every id it meets in a set. The writer emits only the ids listed in
 * presentFields, with the caller's flags passed on to the nested writes.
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
 * Creator for {@link PersonEntity.CoverEntity}s.
 */
public final class CoverEntityCreator
        implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(int size)
    {
        return new PersonEntity.CoverEntity[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int coverLayout = 0;
        // End position of the whole cover block. Each nested read at ids 2 and 3 uses up its own
        // inner block, so this loop resumes right after it.
        int end = SafeParcelReader.readObjectEnd(parcel);
        Set set = new HashSet();
        // These stay null when id 2 or 3 is absent and reach the constructor as null.
        PersonEntity.CoverEntity.CoverInfoEntity coverInfoEntity = null;
        PersonEntity.CoverEntity.CoverPhotoEntity coverPhotoEntity = null;
        int layoutState = 0;
        do
        {
            if(parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // A repeated id overwrites the earlier value, and the set already holds that id, so it
            // does not change.
            switch(0xffff & header) {
                case 1:
                    layoutState = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(1));
                    break;

                case 3:
                    coverPhotoEntity = (PersonEntity.CoverEntity.CoverPhotoEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.CoverEntity.CoverPhotoEntity.CREATOR);
                    set.add(Integer.valueOf(3));
                    break;

                case 2:
                    coverInfoEntity = (PersonEntity.CoverEntity.CoverInfoEntity)SafeParcelReader.readParcelableField(parcel, header, PersonEntity.CoverEntity.CoverInfoEntity.CREATOR);
                    set.add(Integer.valueOf(2));
                    break;

                case 4:
                    coverLayout = SafeParcelReader.readIntField(parcel, header);
                    set.add(Integer.valueOf(4));
                    break;

                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        } while(true);
        // A read that passed end throws here instead of returning a half-parsed cover. Stopping
        // exactly at end is the only accepted outcome.
        if(parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        // The id 1 value goes in as the constructor's second argument, and writeCoverEntity sends
        // it back out from coverEntity.versionCode.
        return new PersonEntity.CoverEntity(set, layoutState, coverInfoEntity, coverPhotoEntity, coverLayout);
    }

    static void writeCoverEntity(PersonEntity.CoverEntity coverEntity, Parcel parcel, int flags)
    {
        // flags is used only for the nested writes of ids 2 and 3. The int fields ignore it.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 0x4f45);
        Set set = coverEntity.presentFields;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeIntField(parcel, 1, coverEntity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeParcelableField(parcel, 2, coverEntity.coverInfo, flags, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeParcelableField(parcel, 3, coverEntity.coverPhoto, flags, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeIntField(parcel, 4, coverEntity.layout);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

/*
 * Writes and reads a ClientLoggedCircleEntity as a tagged-field parcel with two ids: 1 for
 * versionCode and 2 for name. writeToParcel writes a field only when its id is in the entity's
 * fieldIds. createFromParcel scans headers up to the object's end, records each id it decodes and
 * passes that set back to the entity constructor, so the fields present survive a round trip.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedCircleCreator implements Parcelable.Creator {

    static void writeToParcel(ClientLoggedCircleEntity entity, Parcel out)
    {
        // finishObjectHeader needs the value returned by beginObjectHeader, so the two calls
        // bracket all field writes.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(out, 2, entity.name, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        // Stays null, and id 2 stays out of the set, when the parcel has no name field.
        String name = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Other ids are skipped, so a parcel with extra fields still yields a circle.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 2:
                name = SafeParcelReader.createString(parcel, header);
                set.add(Integer.valueOf(2));
                break;
            }
        }
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientLoggedCircleEntity(set, versionCode, name);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientLoggedCircleEntity[i];
    }
}

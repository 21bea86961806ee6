/*
 * Moves a ClientLoggedCircleMemberEntity into and out of a Parcel with ids 1 (versionCode), 3
 * (email) and 5 (name). writeToParcel writes, inside one object header, only the ids held in the
 * entity's fieldIds. createFromParcel reads headers until the object's end, fills the matching
 * locals and rebuilds the id set from what it found. These id numbers must match the builder's,
 * which records 3 and 5.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedCircleMemberCreator implements Parcelable.Creator {

    /**
     * Example: an entity whose fieldIds holds only 3 produces a header and one email field;
     * versionCode and name are not written.
     */
    static void writeToParcel(ClientLoggedCircleMemberEntity entity, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(out, 3, entity.email, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeString(out, 5, entity.name, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String name = null;
        // Supplies the end offset; reading stops there, and any overrun is reported below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        String email = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Unrecognised ids such as 2 or 4 are skipped instead of failing the whole read.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 3:
                email = SafeParcelReader.createString(parcel, header);
                set.add(Integer.valueOf(3));
                break;

            case 5:
                name = SafeParcelReader.createString(parcel, header);
                set.add(Integer.valueOf(5));
                break;
            }
        }
        // Stopping anywhere other than exactly at end throws SafeParcelReadException.
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientLoggedCircleMemberEntity(set, versionCode, email, name);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientLoggedCircleMemberEntity[i];
    }
}

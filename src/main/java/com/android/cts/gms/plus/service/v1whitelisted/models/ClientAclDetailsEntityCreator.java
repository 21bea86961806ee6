/*
 * Reads and writes ClientAclDetailsEntity as a tagged-field parcel with ids 1 (versionCode), 2
 * (circles), 4 (members) and 5 (strings). createFromParcel loops over field headers up to the
 * object's end, decodes each known id, records it in a fresh id set and passes that set to the
 * entity constructor. writeToParcel does the reverse and writes only the ids present in the
 * entity's fieldIds. Circle and member lists are decoded element by element with the nested
 * entities' CREATOR objects.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientAclDetailsEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        ArrayList strings = null;
        // Must run before the loop, because it yields the end position that bounds field reading.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        ArrayList members = null;
        ArrayList circles = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Ids this reader does not know, such as 3, are skipped, and reading continues
                // with the next header.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                // A repeated id overwrites the earlier value; the set already holds that id, so it
                // stays unchanged.
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 2:
                circles = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleEntity.CREATOR);
                set.add(Integer.valueOf(2));
                break;

            case 4:
                members = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleMemberEntity.CREATOR);
                set.add(Integer.valueOf(4));
                break;

            case 5:
                strings = SafeParcelReader.createStringList(parcel, header);
                set.add(Integer.valueOf(5));
                break;
            }
        }
        // Reading must stop exactly at end. Landing past it means reading ran beyond the object's
        // recorded size, and the read fails with SafeParcelReadException.
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientAclDetailsEntity(set, versionCode, circles, members, strings);
    }

    static void writeToParcel(ClientAclDetailsEntity entity, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeTypedList(out, 2, entity.circles, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeTypedList(out, 4, entity.members, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeStringList(out, 5, entity.strings, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientAclDetailsEntity[i];
    }
}

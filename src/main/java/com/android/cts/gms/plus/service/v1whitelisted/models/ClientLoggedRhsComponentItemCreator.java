/*
 * Serialises ClientLoggedRhsComponentItemEntity with ids 1 (versionCode), 2 (circles) and 9
 * (members). The circle and member lists hold ClientLoggedCircleEntity and
 * ClientLoggedCircleMemberEntity elements, each decoded by its own CREATOR, so one item nests both
 * logged types. createFromParcel rebuilds the set of ids it actually read. writeToParcel uses the
 * entity's fieldIds to write just those fields inside one header.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedRhsComponentItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        ArrayList members = null;
        // end bounds the loop; fields are read until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        ArrayList circles = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Ids other than 1, 2 and 9 are skipped, and the read carries on.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 2:
                // Example: a parcel holding only ids 1 and 9 leaves circles null and returns the
                // set {1, 9}.
                circles = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleEntity.CREATOR);
                set.add(Integer.valueOf(2));
                break;

            case 9:
                members = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleMemberEntity.CREATOR);
                set.add(Integer.valueOf(9));
                break;
            }
        }
        // A position past end means reading overran the object, and the read throws
        // SafeParcelReadException.
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientLoggedRhsComponentItemEntity(set, versionCode, circles, members);
    }

    static void writeToParcel(ClientLoggedRhsComponentItemEntity entity, Parcel out) {
        // finishObjectHeader needs the value returned here, so all field writes sit between the
        // two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeTypedList(out, 2, entity.circles, true);
        if(set.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeTypedList(out, 9, entity.members, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientLoggedRhsComponentItemEntity[i];
    }
}

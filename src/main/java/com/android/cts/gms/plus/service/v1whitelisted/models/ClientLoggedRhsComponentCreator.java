/*
 * Converts ClientLoggedRhsComponentEntity to and from a Parcel with two field ids: 1 for
 * versionCode and 5 for the item list. Each item is a ClientLoggedRhsComponentItemEntity, decoded
 * by that entity's CREATOR and written as a typed list. Reading loops over headers until the
 * object's end and records each decoded id, so writing the result again writes the same fields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientLoggedRhsComponentCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Gives end, the limit for both the loop and the overrun check.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        ArrayList items = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Any id other than 1 or 5 is skipped, and the loop moves on to the next header.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 5:
                // A second id-5 field replaces the first list, and the set still holds a single 5.
                items = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedRhsComponentItemEntity.CREATOR);
                set.add(Integer.valueOf(5));
                break;
            }
        }
        // Passing end throws SafeParcelReadException rather than returning an entity.
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientLoggedRhsComponentEntity(set, versionCode, items);
    }

    static void writeToParcel(ClientLoggedRhsComponentEntity entity, Parcel out) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeTypedList(out, 5, entity.items, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientLoggedRhsComponentEntity[i];
    }
}

/*
 * Serialises ClientActionDataEntity to and from a Parcel using numbered fields: 1 versionCode, 2
 * aclDetails, 7 circles, 8 members, 14 strings and 21 rhsComponent. Nested objects go through
 * writeParcelable and are rebuilt by their own CREATOR, so the parcel holds complete child objects
 * inside this entity's header. createFromParcel collects the ids it meets into a new set and hands
 * that set to the entity, which lets writeToParcel later write exactly those fields again. Reading
 * does not depend on the order of the fields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ClientActionDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        ClientLoggedRhsComponentEntity rhsComponent = null;
        // end bounds the loop below; every field read must finish at or before it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        ArrayList strings = null;
        ArrayList members = null;
        ArrayList circles = null;
        ClientAclDetailsEntity aclDetails = null;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch(0xFFFF & header)
            {
            default:
                // Unknown ids are skipped, so a parcel holding extra fields still decodes.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                set.add(Integer.valueOf(1));
                break;

            case 2:
                // createParcelable decodes the child via ClientAclDetailsEntity.CREATOR, and the
                // cast narrows the result to the field's type.
                aclDetails = (ClientAclDetailsEntity)SafeParcelReader.createParcelable(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientAclDetailsEntity.CREATOR);
                set.add(Integer.valueOf(2));
                break;

            case 7:
                circles = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleEntity.CREATOR);
                set.add(Integer.valueOf(7));
                break;

            case 8:
                members = SafeParcelReader.createTypedList(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedCircleMemberEntity.CREATOR);
                set.add(Integer.valueOf(8));
                break;

            case 14:
                // Example: a header whose low 16 bits are 14 lands here whatever its upper bits
                // hold, and the decoded string list becomes strings.
                strings = SafeParcelReader.createStringList(parcel, header);
                set.add(Integer.valueOf(14));
                break;

            case 21:
                rhsComponent = (ClientLoggedRhsComponentEntity)SafeParcelReader.createParcelable(parcel, header, com.android.cts.gms.plus.service.v1whitelisted.models.ClientLoggedRhsComponentEntity.CREATOR);
                set.add(Integer.valueOf(21));
                break;
            }
        }
        // Ending beyond end throws SafeParcelReadException naming end, instead of returning a
        // partial entity.
        if(parcel.dataPosition() != end)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
        else
            return new ClientActionDataEntity(set, versionCode, aclDetails, circles, members, strings, rhsComponent);
    }

    /**
     * flags is forwarded only to the nested writeParcelable calls for aclDetails and rhsComponent;
     * the list writes do not use it.
     */
    static void writeToParcel(ClientActionDataEntity entity, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out, 20293);
        Set set = entity.fieldIds;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(out, 1, entity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeParcelable(out, 2, entity.aclDetails, flags, true);
        // Id 21 is written before ids 7, 8 and 14. The reader's switch accepts fields in any
        // order, so this write order is not part of the format.
        if(set.contains(Integer.valueOf(21)))
            SafeParcelWriter.writeParcelable(out, 21, entity.rhsComponent, flags, true);
        if(set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeTypedList(out, 7, entity.circles, true);
        if(set.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeTypedList(out, 8, entity.members, true);
        if(set.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeStringList(out, 14, entity.strings, true);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ClientActionDataEntity[i];
    }
}

/*
 * Converts AclDetailsEntity objects to and from a SafeParcel layout in which each field is tagged
 * with a numeric id. createFromParcel reads tagged fields up to the object's end offset and
 * records each id it handles in a presence set. writeAclDetailsEntityToParcel writes only the
 * fields whose ids are in the entity's presentFields. Both sides must agree on ids and types: 1 is
 * the version code, 2 and 4 are typed lists, 5, 6, 8, 10, 13 and 14 are ints, and 7, 9 and 11 are
 * floats. Ids 3 and 12 are never written and are skipped on read.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class AclDetailsEntityCreator
    implements Parcelable.Creator
{

    public AclDetailsEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // readObjectHeader returns the absolute position where this object's fields end, and the
        // loop below stops there.
        int j = SafeParcelReader.readObjectHeader(parcel);
        // Becomes the entity's presence set, holding exactly the ids read from this parcel.
        Set set = new HashSet();
        // Defaults for fields absent from the parcel: 0, 0.0F or null.
        int i = 0;
        ArrayList arraylist = null;
        ArrayList arraylist1 = null;
        int k = 0;
        int l = 0;
        float f = 0.0F;
        int i1 = 0;
        float f1 = 0.0F;
        int j1 = 0;
        float f2 = 0.0F;
        int k1 = 0;
        int l1 = 0;
        do
        {
            // Every pass first checks whether the position has reached the end offset. Only then
            // does the entity get built.
            if(parcel.dataPosition() >= j)
            {
                // Landing past the end means the last field ran beyond the object's declared size,
                // so the parcel is rejected instead of being built from misaligned data. Landing
                // exactly on the end is the only way to return an entity.
                if(parcel.dataPosition() != j)
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new AclDetailsEntity(set, i, arraylist, arraylist1, k, l, f, i1, f1, j1, f2, k1, l1);
            }
            // Each field starts with a header int whose low 16 bits are the field id. The full
            // header is passed to every reader call.
            int i2 = parcel.readInt();
            switch(0xffff & i2)
            {
            case 1: // '\001'
                i = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(1));
                break;

            case 2: // '\002'
                // Each list element is rebuilt with the element type's CREATOR, matching the
                // writeTypedList call for the same id.
                arraylist = SafeParcelReader.readTypedList(parcel, i2, LoggedCircleEntity.CREATOR);
                set.add(Integer.valueOf(2));
                break;

            case 4: // '\004'
                arraylist1 = SafeParcelReader.readTypedList(parcel, i2, LoggedCircleMemberEntity.CREATOR);
                set.add(Integer.valueOf(4));
                break;

            case 5: // '\005'
                k = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(5));
                break;

            case 6: // '\006'
                l = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(6));
                break;

            case 7: // '\007'
                f = SafeParcelReader.readFloat(parcel, i2);
                set.add(Integer.valueOf(7));
                break;

            case 8: // '\b'
                i1 = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(8));
                break;

            case 9: // '\t'
                f1 = SafeParcelReader.readFloat(parcel, i2);
                set.add(Integer.valueOf(9));
                break;

            case 10: // '\n'
                j1 = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(10));
                break;

            case 11: // '\013'
                f2 = SafeParcelReader.readFloat(parcel, i2);
                set.add(Integer.valueOf(11));
                break;

            case 13: // '\r'
                k1 = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(13));
                break;

            case 14: // '\016'
                l1 = SafeParcelReader.readInt(parcel, i2);
                set.add(Integer.valueOf(14));
                break;

            // Any id without a case, such as 3 or 12, is skipped, so a parcel carrying such fields
            // still decodes and the remaining fields stay aligned.
            default:
                SafeParcelReader.skipField(parcel, i2);
                break;
            }
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Lets Parcelable code allocate arrays of the concrete entity type.
        return new AclDetailsEntity[i];
    }

    /**
     * Mirrors createFromParcel. The type written under each id here must match the reader's case
     * for that id, or reading misinterprets the bytes.
     */
    static void writeAclDetailsEntityToParcel(AclDetailsEntity acldetailsentity, Parcel parcel)
    {
        // The returned position is needed by finishObjectHeader to close the object, so every
        // field write must fall between these two calls.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = acldetailsentity.presentFields;
        // Fields missing from presentFields are left out entirely. For example, if presentFields
        // is {5} and count is 3, only field 5 is written. Reading it back gives count 3, every
        // other field at its default, and a presence set of {5}.
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, acldetailsentity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeTypedList(parcel, 2, acldetailsentity.circles, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeTypedList(parcel, 4, acldetailsentity.members, true);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeInt(parcel, 5, acldetailsentity.count);
        if(set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeInt(parcel, 6, acldetailsentity.priority);
        if(set.contains(Integer.valueOf(7)))
            SafeParcelWriter.writeFloat(parcel, 7, acldetailsentity.weight);
        if(set.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeInt(parcel, 8, acldetailsentity.rank);
        if(set.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeFloat(parcel, 9, acldetailsentity.score);
        if(set.contains(Integer.valueOf(10)))
            SafeParcelWriter.writeInt(parcel, 10, acldetailsentity.index);
        if(set.contains(Integer.valueOf(11)))
            SafeParcelWriter.writeFloat(parcel, 11, acldetailsentity.ratio);
        if(set.contains(Integer.valueOf(13)))
            SafeParcelWriter.writeInt(parcel, 13, acldetailsentity.limit);
        if(set.contains(Integer.valueOf(14)))
            SafeParcelWriter.writeInt(parcel, 14, acldetailsentity.offset);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

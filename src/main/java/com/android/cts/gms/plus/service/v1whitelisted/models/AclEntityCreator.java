/*
 * Converts AclEntity objects to and from a SafeParcel layout in which each field carries a numeric
 * id. createFromParcel reads tagged fields until the end offset taken from the object header,
 * records each id it handles, and builds an AclEntity from the values and that set.
 * writeAclEntityToParcel writes only the fields listed in the entity's presentFields. Ids 1 is the
 * version code, 2, 3, 5 and 12 are strings, 4 and 8 to 11 are booleans, and 6 is a typed entry
 * list. Id 7 has no case and is skipped on read.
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

public final class AclEntityCreator
    implements Parcelable.Creator
{

    public AclEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Defaults for fields the parcel omits: null strings and list, false flags and version 0.
        String s = null;
        boolean flag = false;
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        String s1 = null;
        ArrayList arraylist = null;
        String s2 = null;
        int i = 0;
        String s3 = null;
        // The end offset of this object's fields, which bounds the read loop.
        int j = SafeParcelReader.readObjectHeader(parcel);
        Set set = new HashSet();
        do
        {
            // The constructor takes the version first, then values in id order 2, 3, 4, 5, 6 and 8
            // to 12. That is why the locals are passed in this mixed order.
            if(parcel.dataPosition() >= j)
            {
                // Overshooting the end offset means a field overran the object, so the read fails.
                // Stopping exactly at the end builds the entity.
                if(parcel.dataPosition() != j)
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
                else
                    return new AclEntity(set, i, s3, s2, flag, s1, arraylist, flag1, flag2, flag3, flag4, s);
            }
            // The low 16 bits of the field header are the id. The whole header goes to each reader
            // call.
            int k = parcel.readInt();
            switch(0xffff & k)
            {
            case 1: // '\001'
                i = SafeParcelReader.readInt(parcel, k);
                set.add(Integer.valueOf(1));
                break;

            case 2: // '\002'
                s3 = SafeParcelReader.readString(parcel, k);
                set.add(Integer.valueOf(2));
                break;

            case 3: // '\003'
                s2 = SafeParcelReader.readString(parcel, k);
                set.add(Integer.valueOf(3));
                break;

            case 4: // '\004'
                flag = SafeParcelReader.readBoolean(parcel, k);
                set.add(Integer.valueOf(4));
                break;

            case 5: // '\005'
                s1 = SafeParcelReader.readString(parcel, k);
                set.add(Integer.valueOf(5));
                break;

            case 6: // '\006'
                // Entries are rebuilt with PlusAclentryResourceEntity.CREATOR, pairing with the
                // writeTypedList call for id 6.
                arraylist = SafeParcelReader.readTypedList(parcel, k, PlusAclentryResourceEntity.CREATOR);
                set.add(Integer.valueOf(6));
                break;

            case 8: // '\b'
                flag1 = SafeParcelReader.readBoolean(parcel, k);
                set.add(Integer.valueOf(8));
                break;

            case 9: // '\t'
                flag2 = SafeParcelReader.readBoolean(parcel, k);
                set.add(Integer.valueOf(9));
                break;

            case 10: // '\n'
                flag3 = SafeParcelReader.readBoolean(parcel, k);
                set.add(Integer.valueOf(10));
                break;

            case 11: // '\013'
                flag4 = SafeParcelReader.readBoolean(parcel, k);
                set.add(Integer.valueOf(11));
                break;

            case 12: // '\f'
                s = SafeParcelReader.readString(parcel, k);
                set.add(Integer.valueOf(12));
                break;

            default:
                // Unhandled ids, including 7, are stepped over so the following fields stay
                // aligned.
                SafeParcelReader.skipField(parcel, k);
                break;
            }
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        // Allocates arrays of the concrete AclEntity type for Parcelable users.
        return new AclEntity[i];
    }

    /**
     * Mirrors createFromParcel. The id and type for each field must match that reader's case, or
     * round trips corrupt values.
     */
    static void writeAclEntityToParcel(AclEntity aclentity, Parcel parcel)
    {
        // The returned position must reach finishObjectHeader after all field writes.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = aclentity.presentFields;
        // Fields outside presentFields are omitted. For example, presentFields {4, 6} writes only
        // restricted and entries. Reading that back gives false for the other flags, null strings,
        // version 0 and a set of {4, 6}.
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, aclentity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, aclentity.displayName, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, aclentity.description, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeBoolean(parcel, 4, aclentity.restricted);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeString(parcel, 5, aclentity.email, true);
        if(set.contains(Integer.valueOf(6)))
            SafeParcelWriter.writeTypedList(parcel, 6, aclentity.entries, true);
        if(set.contains(Integer.valueOf(8)))
            SafeParcelWriter.writeBoolean(parcel, 8, aclentity.shared);
        if(set.contains(Integer.valueOf(9)))
            SafeParcelWriter.writeBoolean(parcel, 9, aclentity.pinned);
        if(set.contains(Integer.valueOf(10)))
            SafeParcelWriter.writeBoolean(parcel, 10, aclentity.archived);
        if(set.contains(Integer.valueOf(11)))
            SafeParcelWriter.writeBoolean(parcel, 11, aclentity.starred);
        if(set.contains(Integer.valueOf(12)))
            SafeParcelWriter.writeString(parcel, 12, aclentity.label, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

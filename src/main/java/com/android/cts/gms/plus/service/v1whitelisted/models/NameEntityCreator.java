/*
 * Converts AccountField.ValueEntity.NameEntity objects to and from a SafeParcel layout with three
 * tagged fields: 1 is the version code, and 2 and 3 are strings. Reading loops over field headers
 * until the object's end offset and remembers each id it handles. Writing emits only the ids in
 * the entity's presentFields, so both sides carry the same presence set.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class NameEntityCreator implements Parcelable.Creator
{

    public NameEntityCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        String s = null;
        // The end offset for this object's fields. Reading must stop exactly there.
        int j = SafeParcelReader.readObjectHeader(parcel);
        // Ids seen while reading, later handed to the entity as its presence set.
        Set set = new HashSet();
        String s1 = null;
        do
        {
            // Fields are consumed only while the position is before the end offset.
            if(parcel.dataPosition() < j)
            {
                // The header's low 16 bits select the field. The full header goes to each reader.
                int k = parcel.readInt();
                switch(0xffff & k)
                {
                case 1: // '\001'
                    i = SafeParcelReader.readInt(parcel, k);
                    set.add(Integer.valueOf(1));
                    break;

                case 2: // '\002'
                    // Id 2 lands in s1 and id 3 in s. The constructor receives s1 before s,
                    // matching the writer's order of primaryName then secondaryName.
                    s1 = SafeParcelReader.readString(parcel, k);
                    set.add(Integer.valueOf(2));
                    break;

                case 3: // '\003'
                    s = SafeParcelReader.readString(parcel, k);
                    set.add(Integer.valueOf(3));
                    break;

                default:
                    // Any other id is skipped so a parcel with extra fields still decodes.
                    SafeParcelReader.skipField(parcel, k);
                    break;
                }
                // Returns to the position check at the top of the loop.
                continue;
            }
            // Reaching the end offset exactly builds the entity. Passing it means a field overran
            // the object, so the read fails.
            if(parcel.dataPosition() != j)
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(j).toString(), parcel);
            else
                return new AccountField.ValueEntity.NameEntity(set, i, s1, s);
        } while(true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AccountField.ValueEntity.NameEntity[i];
    }

    /**
     * Writes the entity in the layout createFromParcel expects, wrapped in an object header whose
     * position is closed by finishObjectHeader.
     */
    static void writeNameEntityToParcel(AccountField.ValueEntity.NameEntity nameentity, Parcel parcel)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = nameentity.presentFields;
        // For example, presentFields {1, 3} writes the version code and secondaryName only.
        // Reading that back leaves the id-2 string null and yields a set of {1, 3}.
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, nameentity.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, nameentity.primaryName, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, nameentity.secondaryName, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

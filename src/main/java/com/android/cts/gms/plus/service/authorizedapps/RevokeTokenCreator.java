/*
 * Converts RevokeToken objects to and from a Parcel with two fields: versionCode as id 1 and token
 * as id 2. The writer emits only the ids held in indicatorSet. The reader rebuilds the set from
 * what it finds, and any skipped field keeps its default of 0 or null.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class RevokeTokenCreator
    implements android.os.Parcelable.Creator
{

    public RevokeTokenCreator()
    {
    }

    /**
     * With indicatorSet {1}, only versionCode is written, and on read token comes back null.
     */
    static void writeRevokeToken(RevokeToken revoketoken, Parcel parcel)
    {
        // The value from beginObjectHeader must be passed to finishObjectHeader after the fields.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = revoketoken.indicatorSet;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, revoketoken.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, revoketoken.token, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields present in the parcel
        HashSet hashset = new HashSet();
        int j = 0;
        String s = null;
        do
        {
            if(parcel.dataPosition() >= i)
                break;
            int l = parcel.readInt();
            // The low 16 bits of the header select the field, and any id other than 1 or 2 is
            // skipped.
            switch(0xffff & l)
            {
            case 1:
                j = SafeParcelReader.readInt(parcel, l);
                hashset.add(Integer.valueOf(1));
                break;

            case 2:
                s = SafeParcelReader.createString(parcel, l);
                hashset.add(Integer.valueOf(2));
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;
            }
        } while(true);
        // Ending anywhere but i means a field read overran this object's data, so an error is
        // thrown instead of returning a RevokeToken.
        if(parcel.dataPosition() != i)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(i).toString(), parcel);
        else
            return new RevokeToken(hashset, j, s);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RevokeToken[i];
    }
}

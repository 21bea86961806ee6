/*
 * Converts AuthApps.Api_scopes objects to and from a Parcel. The writer stores only the fields
 * whose numeric ids are in the object's indicatorSet. The reader records each id it actually meets
 * in a new set, which it hands to the rebuilt object. Both sides use ids 1 to 5 in the same order,
 * so an object read back has the same fields present and an equal indicatorSet.
 */
package com.android.cts.gms.plus.service.authorizedapps;

import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ApiScopesCreator
    implements android.os.Parcelable.Creator
{

    public ApiScopesCreator()
    {
    }

    /**
     * Each field is written only if its id is in indicatorSet. For example, a set of {1, 2} writes
     * just versionCode and id, and the reader then leaves description and displayName null and
     * flags 0.
     */
    static void writeApiScopes(AuthApps.Api_scopes api_scopes, Parcel parcel)
    {
        // The value returned here must be passed to finishObjectHeader after the last field, so
        // these two calls bracket every field write.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = api_scopes.indicatorSet;
        if(set.contains(Integer.valueOf(1)))
            SafeParcelWriter.writeInt(parcel, 1, api_scopes.versionCode);
        if(set.contains(Integer.valueOf(2)))
            SafeParcelWriter.writeString(parcel, 2, api_scopes.id, true);
        if(set.contains(Integer.valueOf(3)))
            SafeParcelWriter.writeString(parcel, 3, api_scopes.description, true);
        if(set.contains(Integer.valueOf(4)))
            SafeParcelWriter.writeInt(parcel, 4, api_scopes.flags);
        if(set.contains(Integer.valueOf(5)))
            SafeParcelWriter.writeString(parcel, 5, api_scopes.displayName, true);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        String s = null;
        int i = 0;
        int j = SafeParcelReader.validateObjectHeader(parcel);
        // ids of the fields present in the parcel
        HashSet hashset = new HashSet();
        String s1 = null;
        String s2 = null;
        int k = 0;
        do
        {
            if(parcel.dataPosition() >= j)
                break;
            int l = parcel.readInt();
            // Only the low 16 bits of the header pick the field, but the whole header l is still
            // passed to the reader call.
            switch(0xffff & l)
            {
            case 1: // '\001'
                k = SafeParcelReader.readInt(parcel, l);
                hashset.add(Integer.valueOf(1));
                break;

            case 2: // '\002'
                s1 = SafeParcelReader.createString(parcel, l);
                hashset.add(Integer.valueOf(2));
                break;

            case 3: // '\003'
                s = SafeParcelReader.createString(parcel, l);
                hashset.add(Integer.valueOf(3));
                break;

            case 4: // '\004'
                i = SafeParcelReader.readInt(parcel, l);
                hashset.add(Integer.valueOf(4));
                break;

            case 5: // '\005'
                s2 = SafeParcelReader.createString(parcel, l);
                hashset.add(Integer.valueOf(5));
                break;

            // An unrecognized id is skipped instead of failing, so a parcel carrying extra fields
            // still reads.
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;
            }
        } while(true);
        // The loop stops once the position reaches j. Ending past j means a field ran beyond this
        // object's end, and that is reported as a read error.
        if(parcel.dataPosition() != j)
            throw new com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        else
            return new AuthApps.Api_scopes(hashset, k, s1, s, i, s2);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new AuthApps.Api_scopes[i];
    }
}

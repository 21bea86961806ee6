/*
 * Rebuilds DecodedToken objects from a Parcel and writes them back with the safe-parcel helpers,
 * using field 1 for type, 2 for data and 3 for count. createFromParcel reads field headers until
 * it reaches the end position that the reader returned. Ids it does not recognize fall to the
 * default branch. Once the loop ends, it checks that reading stopped exactly at that end.
 */
package com.android.cts.gms.audiomodem;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.common.internal.safeparcel.b_2;

public final class DecodedTokenCreator
        implements Parcelable.Creator
{
    public final Object createFromParcel(Parcel paramParcel)
    {
        int idx = SafeParcelReader.a(paramParcel);
        // Fields absent from the parcel keep these defaults: 0 for the type, null for the token
        // and 0 for the count.
        int i = 0;
        byte[] token = null;
        int len = 0;
        while (paramParcel.dataPosition() < idx)
        {
            int j = paramParcel.readInt();
            // Only the low 16 bits of each header choose the field; for example, a header whose
            // low half is 2 reads the token bytes.
            switch (0xFFFF & j)
            {
                default:
                    SafeParcelReader.b(paramParcel, j);
                    break;
                case 1:
                    i = SafeParcelReader.f(paramParcel, j);
                    break;
                case 2:
                    token = SafeParcelReader.r(paramParcel, j);
                    break;
                case 3:
                    len = SafeParcelReader.f(paramParcel, j);
            }

        }

        // Reached when the last field read ran past the end position instead of stopping on it.
        if (paramParcel.dataPosition() != idx) {
            throw new b_2("Overread allowed size end=" + idx, paramParcel);
        }
        return new DecodedToken(i, token, len);
    }

    public final Object[] newArray(int paramInt)
    {
        return new DecodedToken[paramInt];
    }

    static void writeToParcel(DecodedToken paramDecodedToken, Parcel paramParcel) {
        int i = SafeParcelWriter.a(paramParcel, 20293);
        SafeParcelWriter.b(paramParcel, 1, paramDecodedToken.type);
        SafeParcelWriter.a(paramParcel, 2, paramDecodedToken.data, false);
        SafeParcelWriter.b(paramParcel, 3, paramDecodedToken.count);
        SafeParcelWriter.b(paramParcel, i);
    }
}

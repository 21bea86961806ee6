/*
 * Reads and writes ProxyCard objects in a safe-parcel layout of five numbered fields: version
 * code, number, verification, expiry month and expiry year. createFromParcel walks the fields up
 * to the end position from the object header, skipping unknown ones, and checks that the cursor
 * stopped exactly there before building the card. writeToParcel emits the same fields in numeric
 * order between beginObjectHeader and finishObjectHeader, so both methods must change together.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProxyCardCreator
    implements Parcelable.Creator
{

    public ProxyCardCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        // End position of this object's data in the parcel; each pass of the loop first checks the
        // cursor against it.
        int j = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
        int k = 0;
        String s = null;
        String s1 = null;
        // The local names do not follow field order: l holds field 1, s1 field 2, s field 3, k
        // field 4 and i field 5.
        int l = 0;
        do
        {
            if(parcel.dataPosition() >= j)
                break;
            int i1 = parcel.readInt();
            // The field number comes from the header's low 16 bits; for example, a header whose
            // low half is 4 lands in the expiry-month case.
            switch(0xffff & i1)
            {
            default:
                com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, i1);
                break;

            case 1: // '\001'
                l = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, i1);
                break;

            case 2: // '\002'
                s1 = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readString(parcel, i1);
                break;

            case 3: // '\003'
                s = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readString(parcel, i1);
                break;

            case 4: // '\004'
                k = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, i1);
                break;

            case 5: // '\005'
                i = com.android.cts.gms.common.internal.safeparcel.SafeParcelReader.readInt(parcel, i1);
                break;
            }
        } while(true);
        // If the last field pushed the cursor past the end, the data is malformed and a
        // ParcelException is thrown.
        if(parcel.dataPosition() != j)
        {
            throw new com.android.cts.gms.common.internal.safeparcel.ParcelException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        } else
        {
            // A field missing from the parcel keeps its default, 0 for the ints and null for the
            // strings.
            return new ProxyCard(l, s1, s, k, i);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ProxyCard[i];
    }

    static void writeToParcel(ProxyCard proxycard, Parcel parcel)
    {
        // Keeps the header position so finishObjectHeader can close the object after all five
        // fields.
        int i = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, proxycard.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, proxycard.number, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, proxycard.verification, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, proxycard.expiryMonth);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 5, proxycard.expiryYear);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

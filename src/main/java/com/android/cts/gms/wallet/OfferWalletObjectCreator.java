/*
 * Converts an OfferWalletObject to and from the safe-parcel layout. createFromParcel scans tagged
 * fields up to the end position from the object header and then builds the object, while
 * writeToParcel writes the same four fields and closes the header. Field 4 is a nested
 * CommonWalletObject, read through its own CREATOR and written with the caller's parcelable flags.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParcelException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.wallet.wobs.CommonWalletObject;

public final class OfferWalletObjectCreator
    implements Parcelable.Creator
{

    public OfferWalletObjectCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        // End offset of this object's payload; the loop below stops once the cursor reaches it.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        CommonWalletObject commonwalletobject = null;
        String s = null;
        String s1 = null;
        do
        {
            if(parcel.dataPosition() >= j)
                break;
            int k = parcel.readInt();
            // Dispatches on the field number held in the header's low 16 bits; unrecognised fields
            // are skipped rather than failing the read.
            switch(0xffff & k)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, k);
                break;

            case 1: // '\001'
                i = SafeParcelReader.readInt(parcel, k);
                break;

            case 2: // '\002'
                s1 = SafeParcelReader.readString(parcel, k);
                break;

            case 3: // '\003'
                s = SafeParcelReader.readString(parcel, k);
                break;

            case 4: // '\004'
                commonwalletobject = (CommonWalletObject)SafeParcelReader.readParcelable(parcel, k, CommonWalletObject.CREATOR);
                break;
            }
        } while(true);
        // A cursor beyond the end means the last field overran its declared size, so a
        // ParcelException is thrown.
        if(parcel.dataPosition() != j)
        {
            throw new ParcelException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        } else
        {
            // The constructor takes version, class id, redemption code and wallet object; missing
            // fields stay 0 or null.
            return new OfferWalletObject(i, s1, s, commonwalletobject);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OfferWalletObject[i];
    }

    static void writeToParcel(OfferWalletObject offerwalletobject, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, offerwalletobject.mVersionCode);
        SafeParcelWriter.writeString(parcel, 2, offerwalletobject.classId, false);
        SafeParcelWriter.writeString(parcel, 3, offerwalletobject.redemptionCode, false);
        // The flags argument i is passed on for writing the nested CommonWalletObject.
        SafeParcelWriter.writeParcelable(parcel, 4, offerwalletobject.commonWalletObject, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}

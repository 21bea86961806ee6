/*
 * Converts a NotifyTransactionStatusRequest to and from the safe-parcel layout. createFromParcel
 * reads tagged fields up to the end position given by the object header, and writeToParcel emits
 * the same fields in order. Both sides must agree on the numbering: 1 version code, 2 transaction
 * id, 3 status, 4 status detail.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParcelException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NotifyTransactionStatusRequestCreator
    implements Parcelable.Creator
{

    public NotifyTransactionStatusRequestCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = 0;
        // The returned value is the end position of this object, and fields are read until the
        // cursor reaches it.
        int j = SafeParcelReader.validateObjectHeader(parcel);
        int k = 0;
        String s = null;
        String s1 = null;
        do
        {
            if(parcel.dataPosition() >= j)
                break;
            int l = parcel.readInt();
            // The low 16 bits of each field header carry the field number; unknown numbers are
            // skipped rather than rejected.
            switch(0xffff & l)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;

            case 1: // '\001'
                i = SafeParcelReader.readInt(parcel, l);
                break;

            case 2: // '\002'
                s1 = SafeParcelReader.readString(parcel, l);
                break;

            case 3: // '\003'
                k = SafeParcelReader.readInt(parcel, l);
                break;

            case 4: // '\004'
                s = SafeParcelReader.readString(parcel, l);
                break;
            }
        } while(true);
        // The loop exits once the cursor reaches or passes the end, so any position other than the
        // end means a field read past its declared size.
        if(parcel.dataPosition() != j)
        {
            throw new ParcelException((new StringBuilder("Overread allowed size end=")).append(j).toString(), parcel);
        } else
        {
            // Fields absent from the parcel keep their defaults, 0 for the ints and null for the
            // strings.
            return new NotifyTransactionStatusRequest(i, s1, k, s);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new NotifyTransactionStatusRequest[i];
    }

    static void writeToParcel(NotifyTransactionStatusRequest notifytransactionstatusrequest, Parcel parcel)
    {
        // The returned position lets finishObjectHeader close the object after all four fields are
        // written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, notifytransactionstatusrequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, notifytransactionstatusrequest.googleTransactionId, false);
        SafeParcelWriter.writeInt(parcel, 3, notifytransactionstatusrequest.status);
        SafeParcelWriter.writeString(parcel, 4, notifytransactionstatusrequest.statusDetail, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

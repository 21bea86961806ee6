/*
 * Reads and writes ConnectionInfo in a safe-parcel layout. createFromParcel delegates to
 * readConnectionInfo, which looks for the same three field ids that writeConnectionInfo emits, so
 * the two methods must change together.
 */
package com.android.cts.gms.games.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConnectionInfoCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readConnectionInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new ConnectionInfo[i];
    }

    public static ConnectionInfo readConnectionInfo(Parcel parcel)
    {
        // k is the end offset of this object, and fields are read until the parcel position
        // reaches it.
        int k = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String s = null;
        int j = 0;
        do
        {
            if(parcel.dataPosition() >= k)
                break;
            int l = parcel.readInt();
            // The low 16 bits of each header pick the field, so a header of 0x00040002 selects
            // field 2. Unlisted ids are skipped, and the fields may arrive in any order.
            switch(0xffff & l)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, l);
                break;

            case 1000: 
                i = SafeParcelReader.readInt(parcel, l);
                break;

            case 1:
                s = SafeParcelReader.createString(parcel, l);
                break;

            case 2:
                j = SafeParcelReader.readInt(parcel, l);
                break;
            }
        } while(true);
        // The loop stops once the position is at or past k, so a mismatch here means a field read
        // beyond the end of the object, and the read throws. Fields that are absent from the
        // parcel stay 0 or null.
        if(parcel.dataPosition() != k)
        {
            throw new SafeParcelReadException((new StringBuilder()).append("Overread allowed size end=").append(k).toString(), parcel);
        } else
        {
            return new ConnectionInfo(i, s, j);
        }
    }

    static void writeConnectionInfo(ConnectionInfo connectioninfo, Parcel parcel)
    {
        // The offset returned by beginObjectHeader must be passed back to finishObjectHeader,
        // which closes the header around the fields written between the two calls.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, connectioninfo.b, false);
        SafeParcelWriter.writeInt(parcel, 1000, connectioninfo.a);
        SafeParcelWriter.writeInt(parcel, 2, connectioninfo.c);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

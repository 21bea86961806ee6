/*
 * Converts OnSyncMoreResponse to and from a Parcel as a version int (id 1) and a hasMore boolean
 * (id 2). writeToParcel frames them with an object header. createFromParcel reads the fields by
 * id, in any order, until the object's end, then constructs the response.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnSyncMoreResponseCreator
        implements Parcelable.Creator
{

    public OnSyncMoreResponseCreator()
    {
    }

    static void writeToParcel(OnSyncMoreResponse onsyncmoreresponse, Parcel parcel)
    {
        // The marker i returned here must reach finishObjectHeader after the last field is
        // written.
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onsyncmoreresponse.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, onsyncmoreresponse.hasMore);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // hasMore defaults to false when field 2 is missing, and the version defaults to 0 when
        // field 1 is missing.
        boolean flag = false;
        int j = 0;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int k = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & k)
                {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    j = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    // A repeated id 2 overwrites the earlier value.
                    flag = SafeParcelReader.readBoolean(parcel, k);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                // The version comes first in the constructor, although it is declared after flag
                // here.
                return new OnSyncMoreResponse(j, flag);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnSyncMoreResponse[i];
    }
}

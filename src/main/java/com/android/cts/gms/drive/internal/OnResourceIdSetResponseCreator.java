/*
 * Converts OnResourceIdSetResponse to and from a Parcel as a version int (id 1) and a list of
 * resource id strings (id 2). writeToParcel frames both inside an object header. createFromParcel
 * loops over field headers until the end, keeps the last value seen for each id and builds the
 * response.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class OnResourceIdSetResponseCreator
        implements Parcelable.Creator
{

    public OnResourceIdSetResponseCreator()
    {
    }

    static void writeToParcel(OnResourceIdSetResponse onresourceidsetresponse, Parcel parcel)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onresourceidsetresponse.versionCode);
        // The list is written as a string list field and read back by createStringList under id 2.
        SafeParcelWriter.writeStringList(parcel, 2, onresourceidsetresponse.resourceIds, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        // If field 2 never appears, the response is built with a null list, not an empty one.
        ArrayList arraylist = null;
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
                    arraylist = SafeParcelReader.createStringList(parcel, k);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // An overrun past i is reported instead of returning a response built from
                // misaligned data.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnResourceIdSetResponse(j, arraylist);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnResourceIdSetResponse[i];
    }
}

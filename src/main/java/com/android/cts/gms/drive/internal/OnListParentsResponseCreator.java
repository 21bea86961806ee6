/*
 * Writes OnListParentsResponse to a Parcel as a version int (id 1) and a DataHolder (id 2) inside
 * an object header. createFromParcel reads fields by id up to the header's end position, then
 * passes version and holder, in that order, to the response constructor.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnListParentsResponseCreator
        implements Parcelable.Creator
{

    public OnListParentsResponseCreator()
    {
    }

    static void writeToParcel(OnListParentsResponse onlistparentsresponse, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onlistparentsresponse.versionCode);
        // The DataHolder is written as a nested Parcelable with the caller's flags i.
        SafeParcelWriter.writeParcelable(parcel, 2, onlistparentsresponse.holder, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // validateObjectHeader gives the end position i, and everything between here and i belongs
        // to this response.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        DataHolder dataholder = null;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int k = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & k)
                {
                default:
                    // Any id other than 1 or 2 is skipped so that the loop can go on to the next
                    // field header.
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    j = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    dataholder = (DataHolder)SafeParcelReader.createParcelable(parcel, k, DataHolder.CREATOR);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                // This is reached only when the read position equals i exactly, and a missing
                // holder field gives null here.
                return new OnListParentsResponse(j, dataholder);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnListParentsResponse[i];
    }
}

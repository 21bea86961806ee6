/*
 * Writes OnListEntriesResponse to a Parcel as three numbered fields: a version int, a DataHolder
 * and a moreResults boolean. createFromParcel reverses this. The writer frames the fields between
 * beginObjectHeader and finishObjectHeader. The reader loops over field headers until the object
 * end, handles each by id and skips ids it does not know.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnListEntriesResponseCreator
        implements Parcelable.Creator
{

    public OnListEntriesResponseCreator()
    {
    }

    static void writeToParcel(OnListEntriesResponse onlistentriesresponse, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onlistentriesresponse.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, onlistentriesresponse.holder, i, false);
        // moreResults is stored as field 3, and the reader maps it back to the constructor's third
        // argument.
        SafeParcelWriter.writeBoolean(parcel, 3, onlistentriesresponse.moreResults);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        DataHolder dataholder = null;
        // These defaults stand for fields missing from the parcel: no holder, moreResults false
        // and version 0.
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
                    dataholder = (DataHolder)SafeParcelReader.createParcelable(parcel, k, DataHolder.CREATOR);
                    break;

                case 3: // '\003'
                    // A repeated id 3 overwrites flag, so the last occurrence wins.
                    flag = SafeParcelReader.readBoolean(parcel, k);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // Only an exact stop at i returns a result. Overshooting the end raises
                // SafeParcelReadException with the end position in the message.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnListEntriesResponse(j, dataholder, flag);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnListEntriesResponse[i];
    }
}

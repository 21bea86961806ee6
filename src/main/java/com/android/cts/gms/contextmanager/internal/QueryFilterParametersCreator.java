/*
 * Parcels QueryFilterParameters as SafeParcel fields 1 to 4: version, maxResults, sortOrder and an
 * int array of field indexes. Reading loops over tagged fields until the header's end and calls
 * the four-argument constructor; writing emits the same ids in order inside a begin/finish header
 * pair.
 */
package com.android.cts.gms.contextmanager.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class QueryFilterParametersCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int fieldIndexes[] = null;
        // size is the absolute end position of this object in the parcel, not a count of bytes
        // from here.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        int maxResults = 0;
        int sortOrder = 0;
        int version = 0;
        do
        {
            // Landing exactly on size finishes the object; overshooting, e.g. end 160 and position
            // 168, throws instead of returning.
            if (parcel.dataPosition() >= size)
            {
                if (parcel.dataPosition() != size)
                {
                    throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(size).toString(), parcel);
                }
                return new QueryFilterParameters(version, maxResults, sortOrder, fieldIndexes);
            }
            int i = parcel.readInt();
            // Field id is the low 16 bits of the header; missing fields leave 0 or null, and
            // unknown ids are skipped.
            switch (0xffff & i)
            {
            case 1:
                version = SafeParcelReader.readInt(parcel, i);
                break;

            case 2:
                maxResults = SafeParcelReader.readInt(parcel, i);
                break;

            case 3:
                sortOrder = SafeParcelReader.readInt(parcel, i);
                break;

            case 4:
                fieldIndexes = SafeParcelReader.createIntArray(parcel, i);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, i);
                break;
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new QueryFilterParameters[size];
    }

    static void writeToParcel(QueryFilterParameters params, Parcel parcel)
    {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, params.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, params.maxResults);
        SafeParcelWriter.writeInt(parcel, 3, params.sortOrder);
        SafeParcelWriter.writeIntArray(parcel, 4, params.fieldIndexes, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

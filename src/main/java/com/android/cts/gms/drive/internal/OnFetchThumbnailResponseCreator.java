/*
 * Moves OnFetchThumbnailResponse across a Parcel. writeToParcel frames a version int (id 1) and a
 * ParcelFileDescriptor (id 2) in an object header. createFromParcel reads those ids in any order
 * until the recorded end, then constructs the response.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnFetchThumbnailResponseCreator
        implements Parcelable.Creator
{

    public OnFetchThumbnailResponseCreator()
    {
    }

    static void writeToParcel(OnFetchThumbnailResponse onfetchthumbnailresponse, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onfetchthumbnailresponse.versionCode);
        // The caller's flags i are handed on to the descriptor's own parcelling.
        SafeParcelWriter.writeParcelable(parcel, 2, onfetchthumbnailresponse.descriptor, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i marks where this object's fields end, and reading must stop exactly on it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        ParcelFileDescriptor parcelfiledescriptor = null;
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
                    // The descriptor is rebuilt through ParcelFileDescriptor.CREATOR, and if field
                    // 2 is absent the response gets a null descriptor.
                    parcelfiledescriptor = (ParcelFileDescriptor)SafeParcelReader.createParcelable(parcel, k, ParcelFileDescriptor.CREATOR);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // Ending beyond i means the last field used bytes past the declared object size,
                // and this is treated as a corrupt parcel.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnFetchThumbnailResponse(j, parcelfiledescriptor);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnFetchThumbnailResponse[i];
    }
}

/*
 * Writes OnMetadataResponse to a Parcel and reads it back. writeToParcel frames the version int
 * (id 1) and a MetadataBundle (id 2) in an object header. createFromParcel walks the field headers
 * up to the object end, collects both values and constructs the response from them.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class OnMetadataResponseCreator
        implements Parcelable.Creator
{

    public OnMetadataResponseCreator()
    {
    }

    static void writeToParcel(OnMetadataResponse onmetadataresponse, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onmetadataresponse.versionCode);
        // The bundle is written with the caller's flags, and MetadataBundle.CREATOR reads it back.
        SafeParcelWriter.writeParcelable(parcel, 2, onmetadataresponse.metadata, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // i is the end position of this object's fields, and each pass of the loop checks it
        // before reading another header.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        MetadataBundle metadatabundle = null;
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
                    // This is a nested read through MetadataBundle.CREATOR, and with no field 2 in
                    // the parcel the response receives a null bundle.
                    metadatabundle = (MetadataBundle)SafeParcelReader.createParcelable(parcel, k, MetadataBundle.CREATOR);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // Throws when the position ends past i, because a field then read more than the
                // object's declared size.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnMetadataResponse(j, metadatabundle);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnMetadataResponse[i];
    }
}

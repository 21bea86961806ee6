/*
 * Round-trips a Feature, made of an int id, a parameters Bundle and versionCode, through a Parcel
 * using field ids 1, 2 and 1000. writeFeature and createFromParcel share only this id mapping.
 * Order on the wire is free because the reader dispatches on each id. Missing fields leave id and
 * versionCode at 0 and parameters null.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FeatureCreator
    implements Parcelable.Creator
{

    public FeatureCreator()
    {
    }

    static void writeFeature(Feature feature, Parcel parcel)
    {
        // The returned position is handed to finishObjectHeader, so both calls must bracket the
        // field writes.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // feature.id is the Feature's own value stored as field 1; it is separate from the tagging
        // ids.
        SafeParcelWriter.writeInt(parcel, 1, feature.id);
        SafeParcelWriter.writeInt(parcel, 1000, feature.versionCode);
        SafeParcelWriter.writeBundle(parcel, 2, feature.parameters, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.readObjectHeader(parcel);
        Bundle parameters = null;
        int id = 0;
        int versionCode = 0;
        do
        {
            // Each pass reads one tagged field; once the position reaches end, control falls
            // through to the bounds check.
            if (parcel.dataPosition() < end)
            {
                // For example, a header masking to 2 is decoded as the parameters Bundle, and one
                // masking to 1 as the id.
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // Ids other than 1, 2 and 1000 are skipped, so the remaining fields still
                    // decode.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;

                case 2:
                    parameters = SafeParcelReader.readBundle(parcel, header);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // The loop leaves at or past end; past it means a read overran the object, so an
            // exception is thrown.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                return new Feature(versionCode, id, parameters);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new Feature[size];
    }
}

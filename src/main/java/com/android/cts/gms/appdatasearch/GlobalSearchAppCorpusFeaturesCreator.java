/*
 * Packs a GlobalSearchAppCorpusFeatures, a corpus name with an array of Feature entries, into a
 * Parcel and unpacks it. The writer hands the Feature array to the typed-array write. On read, the
 * array is rebuilt through Feature.CREATOR, so each Feature's encoding is nested inside field 2.
 * Reading stops at the object header's end position and fails if it went beyond it. A missing name
 * or array stays null.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class GlobalSearchAppCorpusFeaturesCreator
    implements Parcelable.Creator
{

    public GlobalSearchAppCorpusFeaturesCreator()
    {
    }

    static void writeGlobalSearchAppCorpusFeatures(GlobalSearchAppCorpusFeatures corpusFeatures, Parcel parcel, int flags)
    {
        // The returned position must be passed to finishObjectHeader after the last field write.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, corpusFeatures.corpusName, false);
        SafeParcelWriter.writeInt(parcel, 1000, corpusFeatures.versionCode);
        // flags are forwarded to each Feature as it is written.
        SafeParcelWriter.writeTypedArray(parcel, 2, corpusFeatures.features, flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        Feature features[] = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String corpusName = null;
        // The do/while(true) with continue reads one tagged field per pass; its only exits are the
        // throw and the return below.
        do
        {
            if (parcel.dataPosition() < end)
            {
                // For example, a header masking to 2 is decoded as the Feature array, and one
                // masking to 1000 as versionCode.
                int header = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & header)
                {
                default:
                    // Ids other than 1, 2 and 1000 are skipped.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;

                case 1:
                    corpusName = SafeParcelReader.readString(parcel, header);
                    break;

                case 2:
                    features = (Feature[])SafeParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    break;

                case 1000: 
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                continue;
            }
            // Reaching here means the position is at or past end; past it means a field overran
            // the object, so an exception is thrown.
            if (parcel.dataPosition() != end)
            {
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(end).toString(), parcel);
            } else
            {
                return new GlobalSearchAppCorpusFeatures(versionCode, corpusName, features);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int size)
    {
        // The array returned has the requested size with every slot null.
        return new GlobalSearchAppCorpusFeatures[size];
    }
}

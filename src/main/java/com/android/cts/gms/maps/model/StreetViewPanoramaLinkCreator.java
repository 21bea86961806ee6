/*
 * Converts StreetViewPanoramaLink to and from a parcel with three fields: version code, pano id
 * string and bearing. Unlike the sibling creators, decoding is done inline in createFromParcel
 * instead of in a separate static reader.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StreetViewPanoramaLinkCreator implements Parcelable.Creator
{

    public StreetViewPanoramaLinkCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        float bearing = 0.0F;
        // panoId stays null when field 2 is absent.
        String panoId = null;
        int versionCode = 0;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            // Id 2 holds the string and id 3 the float; a header for any other id is skipped, so
            // unknown fields between them don't disturb the known ones.
            switch (0xffff & header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                panoId = SafeParcelReader.createString(parcel, header);
                break;

            case 3:
                bearing = SafeParcelReader.readFloat(parcel, header);
                break;
            }
        } while (true);
        // The cursor must land exactly on end after the loop; overrunning it throws.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StreetViewPanoramaLink(versionCode, panoId, bearing);
        }
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StreetViewPanoramaLink[i];
    }

    static void writeStreetViewPanoramaLink(StreetViewPanoramaLink link, Parcel parcel)
    {
        // Writes ids 1 to 3 in the order the reader lists them, though the reader accepts any
        // order.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, link.versionCode);
        SafeParcelWriter.writeString(parcel, 2, link.panoId, false);
        SafeParcelWriter.writeFloat(parcel, 3, link.bearing);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

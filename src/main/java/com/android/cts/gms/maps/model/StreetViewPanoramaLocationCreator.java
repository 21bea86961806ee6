/*
 * Serializes StreetViewPanoramaLocation, which nests other parcelables: an array of
 * StreetViewPanoramaLink and a LatLng position, plus a version code and pano id. Reading hands the
 * nested values to their own CREATOR objects, and writing passes the caller's flags down to them.
 * Both sides use field ids 1 to 4 inside one object header.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StreetViewPanoramaLocationCreator implements Parcelable.Creator
{

    public StreetViewPanoramaLocationCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readStreetViewPanoramaLocation(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StreetViewPanoramaLocation[i];
    }

    public static StreetViewPanoramaLocation readStreetViewPanoramaLocation(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Links, position and panoId default to null, so any of them may be null in the result
        // when its field is missing.
        StreetViewPanoramaLink links[] = null;
        LatLng position = null;
        String panoId = null;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            switch (0xffff & header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                links = (StreetViewPanoramaLink[])SafeParcelReader.createTypedArray(parcel, header, StreetViewPanoramaLink.CREATOR);
                break;

            case 3:
                position = (LatLng)SafeParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                break;

            case 4:
                panoId = SafeParcelReader.createString(parcel, header);
                break;
            }
        } while (true);
        // Nested parsing of links or position that runs past end is caught here as an overread.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StreetViewPanoramaLocation(versionCode, links, position, panoId);
        }
    }

    /**
     * flags is forwarded to both nested writers, so the link array and the position are written
     * with the same parcelable flags the caller received.
     */
    static void writeStreetViewPanoramaLocation(StreetViewPanoramaLocation location, Parcel parcel, int flags)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, location.versionCode);
        SafeParcelWriter.writeTypedArray(parcel, 2, location.links, flags);
        SafeParcelWriter.writeParcelable(parcel, 3, location.position, flags, false);
        SafeParcelWriter.writeString(parcel, 4, location.panoId, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

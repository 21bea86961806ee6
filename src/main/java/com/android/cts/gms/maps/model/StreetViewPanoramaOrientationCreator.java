/*
 * Moves StreetViewPanoramaOrientation through a parcel as a version code plus tilt and bearing
 * floats, ids 1 to 3. writeStreetViewPanoramaOrientation frames them with an object header, and
 * readStreetViewPanoramaOrientation consumes headers up to the frame's end, then checks that it
 * stopped exactly there.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator
{

    public StreetViewPanoramaOrientationCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readStreetViewPanoramaOrientation(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StreetViewPanoramaOrientation[i];
    }

    public static StreetViewPanoramaOrientation readStreetViewPanoramaOrientation(Parcel parcel)
    {
        // Both angles start at 0.0, so an orientation parcel carrying only a version code decodes
        // as tilt 0 and bearing 0.
        float bearing = 0.0F;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        float tilt = 0.0F;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            // A header with low bits 3 sets bearing and one with 2 sets tilt; if either id appears
            // twice, the later value wins.
            switch (0xffff & header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                tilt = SafeParcelReader.readFloat(parcel, header);
                break;

            case 3:
                bearing = SafeParcelReader.readFloat(parcel, header);
                break;
            }
        } while (true);
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StreetViewPanoramaOrientation(versionCode, tilt, bearing);
        }
    }

    static void writeStreetViewPanoramaOrientation(StreetViewPanoramaOrientation orientation, Parcel parcel)
    {
        // Uses the camera's tilt and bearing ids shifted down by one, since this object has no
        // zoom field; the ids are local to each object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, orientation.versionCode);
        SafeParcelWriter.writeFloat(parcel, 2, orientation.tilt);
        SafeParcelWriter.writeFloat(parcel, 3, orientation.bearing);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Reads and writes StreetViewPanoramaCamera as four parcel fields: version, zoom, tilt and
 * bearing, numbered 1 to 4. The writer brackets them with beginObjectHeader and
 * finishObjectHeader, and the reader takes the end offset from validateObjectHeader and loops over
 * field headers until it gets there.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator
{

    public StreetViewPanoramaCameraCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readStreetViewPanoramaCamera(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StreetViewPanoramaCamera[i];
    }

    public static StreetViewPanoramaCamera readStreetViewPanoramaCamera(Parcel parcel)
    {
        // All floats default to 0.0, so a parcel that omits field 4 gives a camera with bearing 0.
        float bearing = 0.0F;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        float zoom = 0.0F;
        float tilt = 0.0F;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            // Field order in the parcel does not matter, because each header's low 16 bits pick
            // the target variable.
            switch (0xffff & header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                zoom = SafeParcelReader.readFloat(parcel, header);
                break;

            case 3:
                tilt = SafeParcelReader.readFloat(parcel, header);
                break;

            case 4:
                bearing = SafeParcelReader.readFloat(parcel, header);
                break;
            }
        } while (true);
        // Overshooting end, for example reaching 36 when the header promised 32, throws rather
        // than returning a camera built from misread data.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StreetViewPanoramaCamera(versionCode, zoom, tilt, bearing);
        }
    }

    static void writeStreetViewPanoramaCamera(StreetViewPanoramaCamera camera, Parcel parcel)
    {
        // The ids written here must stay in step with the cases in the reader above.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, camera.versionCode);
        SafeParcelWriter.writeFloat(parcel, 2, camera.zoom);
        SafeParcelWriter.writeFloat(parcel, 3, camera.tilt);
        SafeParcelWriter.writeFloat(parcel, 4, camera.bearing);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

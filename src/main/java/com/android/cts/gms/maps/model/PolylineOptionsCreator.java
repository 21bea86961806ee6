/*
 * Encodes PolylineOptions as seven numbered parcel fields and decodes them back.
 * writePolylineOptions wraps the fields in an object header, and readPolylineOptions reads headers
 * until the recorded end, keying on each header's low 16 bits, so the ids must agree between the
 * two. A missing field keeps its default, so a parcel without field 2 gives null points.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class PolylineOptionsCreator implements Parcelable.Creator
{

    public PolylineOptionsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readPolylineOptions(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PolylineOptions[i];
    }

    /**
     * Static, so callers can decode without a creator instance; a repeated field id simply
     * overwrites the earlier value.
     */
    public static PolylineOptions readPolylineOptions(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean geodesic = false;
        boolean visible = false;
        int color = 0;
        float width = 0.0F;
        float zIndex = 0.0F;
        ArrayList points = null;
        int versionCode = 0;
        do
        {
            // The loop bound is the end offset returned by validateObjectHeader, not the parcel's
            // total size, so data after this object is left unread for the caller.
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            switch (0xffff & header)
            {
            // Unlisted ids, such as an 8 from a writer with more fields, go to skipUnknownField so
            // the remaining fields can still be read.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                points = SafeParcelReader.createTypedList(parcel, header, LatLng.CREATOR);
                break;

            case 3:
                width = SafeParcelReader.readFloat(parcel, header);
                break;

            case 4:
                color = SafeParcelReader.readInt(parcel, header);
                break;

            case 5:
                zIndex = SafeParcelReader.readFloat(parcel, header);
                break;

            case 6:
                visible = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 7:
                geodesic = SafeParcelReader.readBoolean(parcel, header);
                break;
            }
        } while (true);
        // A position past end means a field's data crossed the object's boundary; the read fails
        // with SafeParcelReadException instead of returning partial options.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new PolylineOptions(versionCode, points, width, color, zIndex, visible, geodesic);
        }
    }

    static void writePolylineOptions(PolylineOptions options, Parcel parcel)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, options.points, false);
        SafeParcelWriter.writeFloat(parcel, 3, options.width);
        SafeParcelWriter.writeInt(parcel, 4, options.color);
        SafeParcelWriter.writeFloat(parcel, 5, options.zIndex);
        SafeParcelWriter.writeBoolean(parcel, 6, options.visible);
        SafeParcelWriter.writeBoolean(parcel, 7, options.geodesic);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

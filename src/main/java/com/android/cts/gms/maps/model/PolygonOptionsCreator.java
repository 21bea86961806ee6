/*
 * Turns PolygonOptions into and out of a Parcel as nine numbered fields inside one object header.
 * readPolygonOptions walks field headers up to the header's end offset and dispatches on each
 * header's low 16 bits, while writePolygonOptions emits the same ids in order. Ids must match on
 * both sides, the reader accepts fields in any order, and an absent field keeps its default.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class PolygonOptionsCreator implements Parcelable.Creator
{

    public PolygonOptionsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readPolygonOptions(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new PolygonOptions[i];
    }

    public final PolygonOptions readPolygonOptions(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Unlike points, holes starts as an empty list and readList fills it in place, so a parcel
        // without field 3 still yields a non-null, empty holes list.
        ArrayList holes = new ArrayList();
        boolean geodesic = false;
        float zIndex = 0.0F;
        int fillColor = 0;
        boolean visible = false;
        float strokeWidth = 0.0F;
        int versionCode = 0;
        ArrayList points = null;
        int strokeColor = 0;
        do
        {
            // Stops at the end offset from the object header; a field that ran past it leaves
            // dataPosition beyond end, which is caught after the loop.
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id, so a header whose low half is
            // 0x0007 selects zIndex; ids not listed go to skipUnknownField rather than failing the
            // read.
            switch (0xffff & header)
            {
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
                // getClass() needs an instance, so unlike the other readers readPolygonOptions is
                // not static.
                SafeParcelReader.readList(parcel, header, holes, getClass().getClassLoader());
                break;

            case 4:
                strokeWidth = SafeParcelReader.readFloat(parcel, header);
                break;

            case 5:
                strokeColor = SafeParcelReader.readInt(parcel, header);
                break;

            case 6:
                fillColor = SafeParcelReader.readInt(parcel, header);
                break;

            case 7:
                zIndex = SafeParcelReader.readFloat(parcel, header);
                break;

            case 8:
                visible = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 9:
                geodesic = SafeParcelReader.readBoolean(parcel, header);
                break;
            }
        } while (true);
        // Ending anywhere but exactly at end means the last field overran the object: with end 120
        // and a final field leaving the position at 124, this throws.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new PolygonOptions(versionCode, points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic);
        }
    }

    static void writePolygonOptions(PolygonOptions options, Parcel parcel)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
        SafeParcelWriter.writeTypedList(parcel, 2, options.points, false);
        SafeParcelWriter.writeList(parcel, 3, options.holes);
        SafeParcelWriter.writeFloat(parcel, 4, options.strokeWidth);
        SafeParcelWriter.writeInt(parcel, 5, options.strokeColor);
        SafeParcelWriter.writeInt(parcel, 6, options.fillColor);
        SafeParcelWriter.writeFloat(parcel, 7, options.zIndex);
        SafeParcelWriter.writeBoolean(parcel, 8, options.visible);
        SafeParcelWriter.writeBoolean(parcel, 9, options.geodesic);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

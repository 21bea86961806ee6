/*
 * Parcels a Tile as version code, width, height and a raw byte array, field ids 1 to 4. readTile
 * scans field headers until the end offset from the object header and builds the Tile from
 * whatever fields it saw, and writeTile emits the same ids within one header.
 */
package com.android.cts.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TileCreator implements Parcelable.Creator
{

    public TileCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readTile(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new Tile[i];
    }

    public static Tile readTile(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int height = 0;
        int width = 0;
        int versionCode = 0;
        // data is null unless field 4 is present, and width and height default to 0, so a
        // header-only parcel decodes to a Tile of size 0 by 0 with no bytes.
        byte data[] = null;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            int header = parcel.readInt();
            // Each case only assigns a local; the Tile is built once, after the loop.
            switch (0xffff & header)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;

            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                width = SafeParcelReader.readInt(parcel, header);
                break;

            case 3:
                height = SafeParcelReader.readInt(parcel, header);
                break;

            case 4:
                data = SafeParcelReader.createByteArray(parcel, header);
                break;
            }
        } while (true);
        // An overrun of end by the last field, such as a byte array ending at 264 when end is 260,
        // throws.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new Tile(versionCode, width, height, data);
        }
    }

    static void writeTile(Tile tile, Parcel parcel)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, tile.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, tile.width);
        SafeParcelWriter.writeInt(parcel, 3, tile.height);
        SafeParcelWriter.writeByteArray(parcel, 4, tile.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Carries TileOverlayOptions across a parcel, with the tile provider as an IBinder in field 2
 * alongside version, visibility, z-index and fade-in. The writer gets the binder from
 * getTileProviderBinder, and the reader hands the raw binder to the TileOverlayOptions
 * constructor. Both use ids 1 to 5 inside one object header.
 */
package com.android.cts.gms.maps.model;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TileOverlayOptionsCreator implements Parcelable.Creator
{

    public TileOverlayOptionsCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return readTileOverlayOptions(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new TileOverlayOptions[i];
    }

    public static TileOverlayOptions readTileOverlayOptions(Parcel parcel)
    {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // fadeIn alone defaults to true: a parcel with no field 5 decodes with fading on, while a
        // missing field 3 leaves visible false.
        boolean fadeIn = true;
        float zIndex = 0.0F;
        boolean visible = false;
        // Stays null when field 2 is missing, and that null goes straight into the constructor.
        IBinder binder = null;
        int versionCode = 0;
        do
        {
            if (parcel.dataPosition() >= end)
            {
                break;
            }
            // The header's low 16 bits give the id; ids above 5 are skipped.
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
                binder = SafeParcelReader.readIBinder(parcel, header);
                break;

            case 3:
                visible = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 4:
                zIndex = SafeParcelReader.readFloat(parcel, header);
                break;

            case 5:
                fadeIn = SafeParcelReader.readBoolean(parcel, header);
                break;
            }
        } while (true);
        // Throws if the read loop ended past end instead of exactly on it.
        if (parcel.dataPosition() != end)
        {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new TileOverlayOptions(versionCode, binder, visible, zIndex, fadeIn);
        }
    }

    static void writeTileOverlayOptions(TileOverlayOptions options, Parcel parcel)
    {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
        // Writes the provider's binder, not the provider object; the reader side receives only
        // this IBinder.
        SafeParcelWriter.writeIBinder(parcel, 2, options.getTileProviderBinder());
        SafeParcelWriter.writeBoolean(parcel, 3, options.visible);
        SafeParcelWriter.writeFloat(parcel, 4, options.zIndex);
        SafeParcelWriter.writeBoolean(parcel, 5, options.fadeIn);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Reads and writes StreetViewPanoramaOptions in the SafeParcel field format. Ids 1 to 10 carry the
 * version, camera, panorama id, position, radius and five flags. The parser walks the fields until
 * the parcel position reaches the end offset from the header and keeps defaults for any field that
 * is absent. It fails if the last field ran past that end. The writer emits the same ids in the
 * same order, so the two methods must change together.
 */
package com.android.cts.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.maps.internal.BooleanByteConverter;
import com.android.cts.gms.maps.model.LatLng;
import com.android.cts.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseStreetViewPanoramaOptions(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreetViewPanoramaOptions[size];
    }

    public static StreetViewPanoramaOptions parseStreetViewPanoramaOptions(Parcel parcel) {
        byte compassEnabled = 0;
        // Radius is a boxed Integer read with readInteger, so an absent field reaches the
        // constructor as null, not 0.
        Integer radius = null;
        // The returned value is an end position in the parcel, compared with dataPosition() below.
        int parcelableSize = SafeParcelReader.readHeader(parcel);


        int versionCode = 0;

        StreetViewPanoramaCamera camera = null;
        String panoramaId = null;
        LatLng position = null;
        byte panningGesturesEnabled = 0;
        byte streetNamesEnabled = 0;
        byte userNavigationEnabled = 0;
        byte zoomGesturesEnabled = 0;
        while (parcel.dataPosition() < parcelableSize) {
            int fieldHeader = parcel.readInt();
            // The switch uses only the low 16 bits of the header. For example, 0x00000003 and
            // 0x00200003 both choose the panorama id case. A repeated id overwrites the earlier
            // value.
            switch (65535 & fieldHeader) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    camera = (StreetViewPanoramaCamera) SafeParcelReader.readParcelable(parcel,
                            fieldHeader, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    // If the field is absent, panoramaId keeps its null default.
                    panoramaId = SafeParcelReader.readString(parcel, fieldHeader);
                    break;
                case 4:
                    position = (LatLng) SafeParcelReader.readParcelable(parcel, fieldHeader,
                            LatLng.CREATOR);
                    break;
                case 5:
                    radius = SafeParcelReader.readInteger(parcel, fieldHeader);
                    break;
                case 6:
                    panningGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 7:
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 8:
                    userNavigationEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 9:
                    streetNamesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 10:
                    compassEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                default:
                    // Any id without a case, such as 0 or 11, is skipped rather than failing the
                    // parse.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Ending at any position other than the exact end means a field was read past this object,
        // and the method throws instead of returning options built partly from foreign bytes.
        if (parcel.dataPosition() != parcelableSize) {
            throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize,
                    parcel);
        }
        return new StreetViewPanoramaOptions(versionCode, camera, panoramaId, position, radius,
                panningGesturesEnabled, zoomGesturesEnabled, userNavigationEnabled,
                streetNamesEnabled, compassEnabled);
    }

    static void writeStreetViewPanoramaOptions(StreetViewPanoramaOptions options, Parcel parcel,
                                               int flags) {
        // The returned value is kept only to be passed to finishObjectHeader, which closes the
        // object after all ten fields are written.
        int parcelableSize = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, options.camera,
                flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 3, options.panoramaId,
                false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 4, options.position,
                flags, false);
        // writeInteger takes the boxed radius, matching readInteger on the parse side.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInteger(parcel, 5, options.radius);
        // Flags are written as bytes through BooleanByteConverter and read back with readByte
        // under the same ids.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 6,
                BooleanByteConverter.toByte(options.panningGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 7,
                BooleanByteConverter.toByte(options.zoomGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 8,
                BooleanByteConverter.toByte(options.userNavigationEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 9,
                BooleanByteConverter.toByte(options.streetNamesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 10,
                BooleanByteConverter.toByte(options.compassEnabled));
        SafeParcelWriter.finishObjectHeader(parcel, parcelableSize);
    }
}

/*
 * Reads and writes GoogleMapOptions in the SafeParcel field format. parseGoogleMapOptions reads an
 * object header and then dispatches on each field id until the parcel position reaches the end
 * offset from that header. It builds the options from whatever fields it found.
 * writeGoogleMapOptions writes the same ids in ascending order between a begun and a finished
 * object header. The ids in both methods must stay in step, because a field written under one id
 * and read under another lands in the wrong option or is skipped.
 */
package com.android.cts.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.maps.internal.BooleanByteConverter;
import com.android.cts.gms.maps.model.CameraPosition;

public final class GoogleMapOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return parseGoogleMapOptions(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleMapOptions[size];
    }

    public static GoogleMapOptions parseGoogleMapOptions(Parcel parcel) {
        // Each flag defaults to 0 and camera to null, so a field absent from the parcel leaves
        // that default in the built options. Flags stay raw bytes and reach the constructor
        // unconverted.
        byte compassEnabled = 0;
        CameraPosition camera = null;
        byte liteMode = 0;
        byte mapToolbarEnabled = 0;
        byte myLocationButtonEnabled = 0;
        byte rotateGesturesEnabled = 0;
        byte scrollGesturesEnabled = 0;
        byte tiltGesturesEnabled = 0;
        byte trafficEnabled = 0;
        int mapType = 0;
        byte zoomControlsEnabled = 0;
        byte zoomGesturesEnabled = 0;

        // Used below as an end position compared with parcel.dataPosition(), not as a length.
        int parcelableSize = SafeParcelReader.readHeader(parcel);


        int versionCode = 0;
        while (parcel.dataPosition() < parcelableSize) {
            // The loop ends only once the reads below have moved the position to or past the end
            // value.
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits choose the field. For example, a header of 0x00080005 masks to
            // 5 and goes to the camera case, while the full header is still passed to the reader.
            int fieldId = 65535 & fieldHeader;
            // A repeated id is not rejected, so the later value overwrites the earlier one.
            switch (fieldId) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    compassEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 3:
                    rotateGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 4:
                    mapType = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 5:
                    camera = (CameraPosition) SafeParcelReader.readParcelable(parcel,
                            fieldHeader, CameraPosition.CREATOR);
                    break;
                case 6:
                    scrollGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 7:
                    tiltGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 8:
                    zoomControlsEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 9:
                    zoomGesturesEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 10:
                    liteMode = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 11:
                    mapToolbarEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 12:
                    myLocationButtonEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                case 14:
                    trafficEnabled = SafeParcelReader.readByte(parcel, fieldHeader);
                    break;
                // Any id without a case, including 13, is skipped rather than failing the parse.
                default:
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Stopping anywhere except exactly at the end means the last field was read past it. The
        // parse then fails rather than return options built from bytes beyond this object.
        if (parcel.dataPosition() != parcelableSize) {
            throw new SafeParcelReadException("Overread allowed size end=" + parcelableSize,
                    parcel);
        } else {
            return new GoogleMapOptions(versionCode, compassEnabled, rotateGesturesEnabled,
                    mapType, camera, scrollGesturesEnabled, tiltGesturesEnabled,
                    zoomControlsEnabled, zoomGesturesEnabled, liteMode, mapToolbarEnabled,
                    myLocationButtonEnabled, trafficEnabled);

        }
    }

    /**
     * The value returned here is kept only to be passed to finishObjectHeader, which closes the
     * object after all fields are written.
     */
    static void writeGoogleMapOptions(GoogleMapOptions options, Parcel parcel, int flags) {
        int parcelableSize = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, options.versionCode);
        // Booleans are turned into bytes by BooleanByteConverter, matching the readByte calls used
        // for the same ids when parsing.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 2,
                BooleanByteConverter.toByte(options.compassEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 3,
                BooleanByteConverter.toByte(options.rotateGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, options.mapType);
        // The camera is written as a nested parcelable under id 5, the id the parser reads with
        // CameraPosition.CREATOR.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 5, options.camera,
                flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 6,
                BooleanByteConverter.toByte(options.scrollGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 7,
                BooleanByteConverter.toByte(options.tiltGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 8,
                BooleanByteConverter.toByte(options.zoomControlsEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 9,
                BooleanByteConverter.toByte(options.zoomGesturesEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 10,
                BooleanByteConverter.toByte(options.liteMode));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 11,
                BooleanByteConverter.toByte(options.mapToolbarEnabled));
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 12,
                BooleanByteConverter.toByte(options.myLocationButtonEnabled));
        // Id 13 is not written, which matches the parser having no case for it. Traffic goes under
        // 14.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeByte(parcel, 14,
                BooleanByteConverter.toByte(options.trafficEnabled));
        SafeParcelWriter.finishObjectHeader(parcel, parcelableSize);
    }
}

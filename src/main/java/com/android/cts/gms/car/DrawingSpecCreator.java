package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes DrawingSpec as a safe parcel: x (1), y (2), z order (3), surface (4), version (1000). */
public final class DrawingSpecCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's fields stop in the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0, or null for the surface.
        int version = 0;
        int x = 0;
        int y = 0;
        int z = 0;
        Surface surface = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; the reader calls take the whole
            // header.
            switch (0xffff & header) {
                case 1:
                    x = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    y = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    z = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    surface = (Surface) SafeParcelReader.createParcelable(parcel, header, Surface.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // A field read past end is an error rather than data of the next object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new DrawingSpec(version, x, y, z, surface);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DrawingSpec[size];
    }

    static void write(DrawingSpec spec, Parcel parcel, int flags) {
        // Fields are written out of id order (1, 1000, 2, 3, 4); the reader matches by id, so the
        // order does not matter.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, spec.xPosition);
        SafeParcelWriter.writeInt(parcel, 1000, spec.version);
        SafeParcelWriter.writeInt(parcel, 2, spec.yPosition);
        SafeParcelWriter.writeInt(parcel, 3, spec.zOrder);
        // With writeNull false, a null surface writes no field, and the reader leaves it null.
        SafeParcelWriter.writeParcelable(parcel, 4, spec.surface, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes CarUiInfo as a safe parcel: version (1000), rotary controller (1), touchscreen (2). */
public final class CarUiInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end; the loop reads no further.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean hasRotaryController = false;
        // Fields missing from the parcel keep these values: version 0, and both flags false.
        boolean hasTouchscreen = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header hold the field id. For example, header 0x000403E8
            // has id 1000.
            switch (0xffff & header) {
                case 1:
                    hasRotaryController = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    hasTouchscreen = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Ending past end means a field claimed more bytes than the object holds.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CarUiInfo(version, hasRotaryController, hasTouchscreen);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CarUiInfo[size];
    }

    static void write(CarUiInfo info, Parcel parcel) {
        // Field writes must come between the begin and finish calls. finishObjectHeader fills in
        // the size from headerPosition.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, info.version);
        SafeParcelWriter.writeBoolean(parcel, 1, info.hasRotaryController);
        SafeParcelWriter.writeBoolean(parcel, 2, info.hasTouchscreen);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

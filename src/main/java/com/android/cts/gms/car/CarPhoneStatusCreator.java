package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/** Reads and writes CarPhoneStatus as a safe parcel: calls (1), state (2), version (1000). */
public final class CarPhoneStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end. The loop below must stop exactly
        // there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps these defaults: version 0, calls null, state 0.
        int version = 0;
        CarPhoneStatus$CarCall[] calls = null;
        int state = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id. The rest is left to
            // SafeParcelReader to interpret.
            switch (0xffff & header) {
                case 1:
                    calls = SafeParcelReader.createTypedArray(parcel, header, CarPhoneStatus$CarCall.CREATOR);
                    break;
                case 2:
                    state = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a writer with extra fields
                    // can still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Ending past end means some field ran beyond the object's declared size.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CarPhoneStatus(version, calls, state);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CarPhoneStatus[size];
    }

    static void write(CarPhoneStatus status, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are written as 1, 1000, 2. The reader matches them by id, so this order is free.
        SafeParcelWriter.writeTypedArray(parcel, 1, status.calls, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, status.version);
        SafeParcelWriter.writeInt(parcel, 2, status.state);
        // Fills in the object's size, which validateObjectHeader later turns into the end
        // position.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

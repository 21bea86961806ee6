package com.android.cts.gms.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes a CarPhoneStatus call as a safe parcel: id (1), state (2), number (3), label
 * (4), contact name (5), data (6), version (1000).
 */
public final class CarCallCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps this default: 0 or null.
        int version = 0;
        int callId = 0;
        int callState = 0;
        String number = null;
        String label = null;
        String contactName = null;
        byte[] data = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch (0xffff & header) {
                case 1:
                    callId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    callState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    number = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    label = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    contactName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    data = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so fields from newer writers do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Ending past the object's end means a field overran its declared size.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CarPhoneStatus$CarCall(version, callId, callState, number, label, contactName, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CarPhoneStatus$CarCall[size];
    }

    static void write(CarPhoneStatus$CarCall call, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, call.callId);
        // Fields are matched by id, so writing the version second does not change what is read.
        SafeParcelWriter.writeInt(parcel, 1000, call.version);
        SafeParcelWriter.writeInt(parcel, 2, call.callState);
        // With false, a null value is left out and the reader keeps null.
        SafeParcelWriter.writeString(parcel, 3, call.number, false);
        SafeParcelWriter.writeString(parcel, 4, call.label, false);
        SafeParcelWriter.writeString(parcel, 5, call.contactName, false);
        SafeParcelWriter.writeByteArray(parcel, 6, call.data, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

/*
 * Reads and writes BleDevicesResult as a safe parcel. createFromParcel reads field after field up
 * to the end position given by the object header, choosing each by its id: 1 for the device list,
 * 2 for the status and 1000 for the version. writeResult emits the same three ids, so both sides
 * must agree on them.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.BleDevice;

import java.util.ArrayList;

public final class BleDevicesResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Status status = null;
        int versionCode = 0;
        int end = SafeParcelReader.readHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of a field header are the id; a header of 66536 gives 66536 &
            // 65535 = 1000, the version field. The whole header is still passed on to the reader
            // calls.
            switch (65535 & readInt) {
                case 1:
                    list = SafeParcelReader.readTypedList(parcel, readInt, BleDevice.CREATOR);
                    break;
                case 2:
                    status = (Status) SafeParcelReader.readParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Any id other than 1, 2 or 1000 is skipped, so extra fields are not misread.
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop ends once the position reaches or passes end; only an exact landing on end is
        // accepted, and an overrun throws.
        if (parcel.dataPosition() == end) {
            // If field 1 was absent, list is still null here and the constructor's
            // Collections.unmodifiableList throws NullPointerException.
            return new BleDevicesResult(versionCode, list, status);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BleDevicesResult[size];
    }

    static void writeResult(BleDevicesResult bleDevicesResult, Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, bleDevicesResult.bleDevices, false);
        SafeParcelWriter.writeInt(parcel, 1000, bleDevicesResult.versionCode);
        // The reader matches fields by id, so writing 1000 between 1 and 2 does not affect
        // reading.
        SafeParcelWriter.writeParcelable(parcel, 2, bleDevicesResult.getStatus(), flags, false);
        SafeParcelWriter.endObjectHeader(parcel, header);
    }
}

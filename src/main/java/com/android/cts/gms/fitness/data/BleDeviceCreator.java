/*
 * Rebuilds BleDevice objects from a Parcel and writes them back using the SafeParcel tagged-field
 * layout. createFromParcel reads headers until it reaches the end bound from SafeParcelReader.a,
 * dispatches each header by its field id, and fails if the read stops anywhere but that bound.
 * writeToParcel writes the same ids, including version field 1000, between an opening and a
 * closing SafeParcelWriter call.
 */
package com.android.cts.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class BleDeviceCreator
    implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        int pos = SafeParcelReader.a(parcel);
        int mask = 0;
        ArrayList uuids = null;
        String name = null;
        String address = null;
        ArrayList dataTypes = null;
        while (parcel.dataPosition() < pos) {
            int value = parcel.readInt();
            switch ('\uFFFF' & value) {
                case 1: // '\001'
                    name = SafeParcelReader.o(parcel, value);
                    break;

                case 2: // '\002'
                    address = SafeParcelReader.o(parcel, value);
                    break;

                case 3: // '\003'
                    uuids = SafeParcelReader.z(parcel, value);
                    break;

                case 4: // '\004'
                    dataTypes = SafeParcelReader.c(parcel, value, DataType.CREATOR);
                    break;

                case 1000:
                    mask = SafeParcelReader.f(parcel, value);
                    break;

                default:
                    SafeParcelReader.b(parcel, value);
                    break;
            }
        }

        // The loop exits once the position reaches or passes the end, so any position other than
        // exactly pos means a field read ran over; the exception reports the expected end.
        if (parcel.dataPosition() != pos) {
            throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(pos).toString(), parcel);
        } else {
            return new BleDevice(mask, name, address, uuids, dataTypes);
        }
    }

    public final Object[] newArray(int size) {
        return new BleDevice[size];
    }

    static void writeToParcel(BleDevice bledevice, Parcel parcel) {
        // The returned position is held until the closing SafeParcelWriter.b call below, so every
        // field write must sit between the two calls.
        int position = SafeParcelWriter.a(parcel, 20293);
        // Fields need not be written in the reader's order, because the reader dispatches by id;
        // only the ids 1, 1000, 2, 3 and 4 must agree with createFromParcel's cases.
        SafeParcelWriter.a(parcel, 1, bledevice.b, false);
        SafeParcelWriter.b(parcel, 1000, bledevice.a);
        SafeParcelWriter.a(parcel, 2, bledevice.c, false);
        SafeParcelWriter.b(parcel, 3, bledevice.d, false);
        SafeParcelWriter.c(parcel, 4, bledevice.e, false);
        SafeParcelWriter.b(parcel, position);
    }
}

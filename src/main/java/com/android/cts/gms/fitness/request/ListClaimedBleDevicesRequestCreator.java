/*
 * Rebuilds a ListClaimedBleDevicesRequest from a safe-parcel stream and writes one back.
 * createFromParcel reads the object header to learn where the object ends, then loops over tagged
 * fields. It dispatches on each field id and skips ids it does not know, so fields may arrive in
 * any order and absent ones stay null or 0. writeRequestToParcel emits fields 1, 1000 and 2 in
 * that order, and the reader does not depend on that order.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ListClaimedBleDevicesRequestCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        String string2 = null;
        int n2 = 0;
        while (parcel.dataPosition() < n) {
            int n3 = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & n3) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, n3);
                    continue;
                }
                case 1: {
                    iBinder = SafeParcelReader.readIBinder(parcel, n3);
                    continue;
                }
                case 2: {
                    string2 = SafeParcelReader.createString(parcel, n3);
                    continue;
                }
                // Only field 1000, the version code, falls out of the switch to the readInt below,
                // because every other case ends with continue.
                case 1000: 
            }
            n2 = SafeParcelReader.readInt(parcel, n3);
        }
        // The loop stops as soon as the position reaches the end, so a mismatch here means the
        // last field ran past it, for example an end of 64 with the position at 68.
        if (parcel.dataPosition() != n) {
            throw new SafeParcelReadException("Overread allowed size end=" + n, parcel);
        }
        return new ListClaimedBleDevicesRequest(n2, iBinder, string2);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ListClaimedBleDevicesRequest[n];
    }

    static void writeRequestToParcel(ListClaimedBleDevicesRequest listClaimedBleDevicesRequest, Parcel parcel) {
        int n = SafeParcelWriter.beginVariableData(parcel, 20293);
        // The request's callback must be non-null here, since asBinder is called on it directly.
        SafeParcelWriter.writeIBinder(parcel, 1, listClaimedBleDevicesRequest.callback.asBinder());
        SafeParcelWriter.writeInt(parcel, 1000, listClaimedBleDevicesRequest.versionCode);
        SafeParcelWriter.writeString(parcel, 2, listClaimedBleDevicesRequest.packageName, false);
        SafeParcelWriter.finishVariableData(parcel, n);
    }
}

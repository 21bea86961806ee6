/*
 * Converts an UnclaimBleDeviceRequest to and from a Parcel in safe-parcel form, using id 2 for the
 * device address, 3 for the result-callback binder, 4 for the calling package and 1000 for the
 * version. The reader matches fields by id, so it and writeUnclaimBleDeviceRequest must keep the
 * same numbering.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UnclaimBleDeviceRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String callingPackage = null;

        // j is where this object's fields end, and missing fields leave their locals null or 0.
        int j = SafeParcelReader.readObjectHeader(parcel);

        IBinder binder = null;
        String deviceAddress = null;

        int i = 0;

        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // The char cast keeps the low 16 bits of header k as the id. Id 1 has no case here, so
            // like any other unlisted id it is skipped.
            switch ((char) k) {
                case '\002':
                    deviceAddress = SafeParcelReader.readString(parcel, k);
                    break;
                case '\003':
                    binder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\004':
                    callingPackage = SafeParcelReader.readString(parcel, k);
                    break;

                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, k);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
            }
        }

        // Since the loop stops at j or beyond, a different position means a field overran the
        // object.
        if (parcel.dataPosition() != j)
            throw new SafeParcelReadException("Overread allowed size end=" + j, parcel);
        return new UnclaimBleDeviceRequest(i, deviceAddress, binder, callingPackage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UnclaimBleDeviceRequest[size];
    }

    static void writeUnclaimBleDeviceRequest(UnclaimBleDeviceRequest unclaimBleDeviceRequest, Parcel parcel) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        // The version goes first here, but order is free because fields are read by id.
        SafeParcelWriter.writeInt(parcel, 1000, unclaimBleDeviceRequest.version);
        SafeParcelWriter.writeString(parcel, 2, unclaimBleDeviceRequest.deviceAddress, false);
        SafeParcelWriter.writeStrongBinder(parcel, 3, (unclaimBleDeviceRequest.resultCallback == null) ? null : unclaimBleDeviceRequest.resultCallback.asBinder());
        SafeParcelWriter.writeString(parcel, 4, unclaimBleDeviceRequest.callingPackage, false);
        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

/*
 * Converts a ClaimBleDeviceRequest to and from a Parcel with the safe-parcel helpers, as a framed
 * object whose fields each carry a numeric id. createFromParcel reads fields in any order up to
 * the frame's end. writeClaimBleDeviceRequest emits id 1 for the address, 2 for the device, 3 for
 * the listener binder, 4 for the package name and 1000 for the version code, so both sides must
 * keep the same ids.
 */
package com.android.cts.gms.fitness.request;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.BleDevice;

public final class ClaimBleDeviceRequestCreator
  implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String packageName = null;

        // j is the offset where this object's fields end, and the loop must stop exactly there.
        int j = SafeParcelReader.readObjectHeader(parcel);

        String deviceAddress = null;
        IBinder binder = null;
        BleDevice bleDevice = null;

        int i = 0;

        while (parcel.dataPosition() < j) {
            int k = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which is the field id, and the
            // last case is id 1000. Unlisted ids are skipped, and absent fields leave their locals
            // null or 0.
            switch ((char) k) {
                default:
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;
                case '\001':
                    deviceAddress = SafeParcelReader.readString(parcel, k);
                    break;
                case '\002':
                    bleDevice = (BleDevice) SafeParcelReader.readParcelable(parcel, k, BleDevice.CREATOR);
                    break;
                case '\003':
                    binder = SafeParcelReader.readStrongBinder(parcel, k);
                    break;
                case '\004':
                    packageName = SafeParcelReader.readString(parcel, k);
                    break;
                case '\u03E8':
                    i = SafeParcelReader.readInt(parcel, k);
                    break;
            }
        }
        // The loop stops once the position reaches j, so any other value means a read ran past the
        // object's end.
        if (parcel.dataPosition() != j)
            throw new SafeParcelReadException("Overread allowed size end=" + j, parcel);
        return new ClaimBleDeviceRequest(i, deviceAddress, bleDevice, binder, packageName);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClaimBleDeviceRequest[size];
    }

    static void writeClaimBleDeviceRequest(ClaimBleDeviceRequest claimBleDeviceRequest, Parcel parcel, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(parcel, 20293);

        SafeParcelWriter.writeString(parcel, 1, claimBleDeviceRequest.deviceAddress, false);
        SafeParcelWriter.writeInt(parcel, 1000, claimBleDeviceRequest.versionCode);

        SafeParcelWriter.writeParcelable(parcel, 2, claimBleDeviceRequest.device, flags, false);
        // A null listener is written as a null binder instead of being dereferenced.
        SafeParcelWriter.writeStrongBinder(parcel, 3, (claimBleDeviceRequest.listener == null) ? null : claimBleDeviceRequest.listener.asBinder());
        SafeParcelWriter.writeString(parcel, 4, claimBleDeviceRequest.packageName, false);

        SafeParcelWriter.finishObjectHeader(parcel, i);
    }
}

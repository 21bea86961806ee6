package com.android.cts.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.ConnectionResult;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes ResolveAccountResponse as tagged fields: 1 version, 2 account accessor binder,
 * 3 connection result, 4 permission granted, 5 resolved.
 */
public final class ResolveAccountResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields may come in any order; only their ids matter.
        int end = SafeParcelReader.readHeader(parcel);
        int version = 0;
        IBinder accountAccessor = null;
        ConnectionResult connectionResult = null;
        boolean permissionGranted = false;
        boolean resolved = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id.
            switch (65535 & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    permissionGranted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    resolved = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Unknown ids are skipped, so a newer writer's extra fields don't break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Absent fields keep their defaults: version 0, no accessor binder, no connection result,
        // both flags false.
        if (parcel.dataPosition() == end) {
            return new ResolveAccountResponse(version, accountAccessor, connectionResult, permissionGranted, resolved);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResolveAccountResponse[size];
    }

    /**
     * The ids written here must match the cases in createFromParcel. Adding a field needs a new id
     * on both sides.
     */
    static void writeToParcel(ResolveAccountResponse response, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.version);
        SafeParcelWriter.writeIBinder(parcel, 2, response.accountAccessor, false);
        SafeParcelWriter.writeParcelable(parcel, 3, response.connectionResult, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 4, response.permissionGranted);
        SafeParcelWriter.writeBoolean(parcel, 5, response.resolved);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Encodes and decodes BeginCompoundOperationRequest in the SafeParcel layout. writeToParcel writes
 * four numbered fields inside an object header. createFromParcel walks the fields up to the
 * header's end position and dispatches on each field id, so both sides must agree on ids 1 to 4.
 */
package com.android.cts.gms.drive.realtime.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BeginCompoundOperationRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each field missing from the parcel keeps its default: isAtomic false, operationName
        // null, isNested true and versionCode 0.
        boolean isAtomic = false;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String operationName = null;
        boolean isNested = true;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The lower 16 bits of a field header hold the field id.
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    isAtomic = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    operationName = SafeParcelReader.readString(parcel, header);
                    break;
                case 4:
                    isNested = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel that carries extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A read that ran past end leaves the position beyond it. That case is reported as an
        // overread instead of returning an object.
        if (parcel.dataPosition() == end) {
            return new BeginCompoundOperationRequest(versionCode, isAtomic, operationName, isNested);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BeginCompoundOperationRequest[size];
    }

    static void writeToParcel(BeginCompoundOperationRequest request, Parcel parcel) {
        // start marks the header so that finishObjectHeader can close the object after the last
        // field.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        SafeParcelWriter.writeBoolean(parcel, 2, request.isAtomic);
        SafeParcelWriter.writeString(parcel, 3, request.operationName, false);
        SafeParcelWriter.writeBoolean(parcel, 4, request.isNested);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts a DataTypeResult to and from a parcel, using field 1 for the status, 3 for the data
 * type and 1000 for the version code. createFromParcel dispatches on field ids until the object's
 * end offset. It accepts the result only when reading stops exactly there.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.fitness.data.DataType;

public final class DataTypeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields leave the data type and the status null and the version at 0.
        DataType dataType = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Status status = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // No case handles id 2, so a header masking to 2 goes to the default branch and is
            // skipped like any other unknown id.
            switch (65535 & readInt) {
                case 1:
                    status = (Status) SafeParcelReader.createParcelable(parcel, readInt, Status.CREATOR);
                    break;
                case 3:
                    dataType = (DataType) SafeParcelReader.createParcelable(parcel, readInt, DataType.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new DataTypeResult(versionCode, status, dataType);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataTypeResult[size];
    }

    static void writeResultToParcel(DataTypeResult dataTypeResult, Parcel parcel, int flags) {
        // Uses the same ids the reader handles, 1, 1000 and 3, all inside one begin and finish
        // header pair.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, dataTypeResult.getStatus(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, dataTypeResult.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 3, dataTypeResult.dataType, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

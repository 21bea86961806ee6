/*
 * Converts a ReadRawResult to and from a parcel, with field 1 holding a DataHolder and field 1000
 * the version code. The reader dispatches on ids until the object's end offset.
 */
package com.android.cts.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ReadRawResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Without field 1 the holder stays null and is passed to the constructor that way.
        DataHolder dataHolder = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The case is chosen from the header's low 16 bits. Any other id is skipped.
            switch (65535 & readInt) {
                case 1:
                    dataHolder = (DataHolder) SafeParcelReader.createParcelable(parcel, readInt, DataHolder.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Only a read that ends exactly at end produces a result; any other position throws
        // SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new ReadRawResult(versionCode, dataHolder);
        }
        throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReadRawResult[size];
    }

    static void writeResultToParcel(ReadRawResult readRawResult, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, readRawResult.dataHolder, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, readRawResult.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

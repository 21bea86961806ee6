/*
 * Reads and writes FetchThumbnailRequest in the safe-parcel layout. writeToParcel emits an object
 * header, then field 1 versionCode and field 2 driveId. createFromParcel walks fields until the
 * end given by the header and keeps those it knows. Unknown field numbers are skipped, so a parcel
 * carrying extra fields still reads, and absent fields keep their defaults of 0 and null.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class FetchThumbnailRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new FetchThumbnailRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        // end marks where this object's fields stop; the loop below must land exactly on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header give the field number, matching the numbers
            // used in writeToParcel. For example, a header whose low half is 2 selects driveId.
            // The full header is passed on so the reader can consume that field.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, readInt, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Stopping anywhere but exactly at end means a field ran past the object's declared size,
        // and this is reported as a SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
        }
        return new FetchThumbnailRequest(versionCode, driveId);
    }

    static void writeToParcel(FetchThumbnailRequest fetchThumbnailRequest, Parcel parcel, int flags) {
        // The returned start is handed to finishObjectHeader, so every field write must come
        // between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, fetchThumbnailRequest.versionCode);
        // flags is passed through to the nested DriveId write.
        SafeParcelWriter.writeParcelable(parcel, 2, fetchThumbnailRequest.driveId, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

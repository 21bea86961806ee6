/*
 * Serializes an AccessLock into a Parcel as a headed object and rebuilds it from that layout.
 * Field 1 holds the version code and field 2 the access key. The static writer and
 * createFromParcel must agree on these field ids, and newArray supplies typed arrays to the
 * Parcelable machinery.
 */
package com.android.cts.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AccessLockCreator implements Parcelable.Creator {

    static void writeToParcel(AccessLock accessLock, Parcel dest) {
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, accessLock.versionCode);
        SafeParcelWriter.writeString(dest, 2, accessLock.accessKey, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's fields end, and the loop
        // reads field headers until it reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        String accessKey = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header, which carry the field id. Ids not
            // listed are skipped, so data with extra fields still reads, and a repeated id leaves
            // the last value read.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accessKey = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fields absent from the parcel keep their defaults, 0 and null. Ending past end means a
        // field read overran the object, so it is rejected.
        if (parcel.dataPosition() == end) {
            return new AccessLock(versionCode, accessKey);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccessLock[size];
    }
}

/*
 * Converts a create-contents request, made of a version and an encoding, to and from a Parcel as
 * numbered fields 1 and 2. Decoding loops over field headers until the object's end.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CreateContentsRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        // encoding starts at 536870912, the same value DriveApiImpl.newContents passes, so a
        // parcel without field 2 decodes to that value instead of 0.
        int encoding = 536870912;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    encoding = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop stops at end, so a mismatch here means a read went beyond the object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CreateContentsRequest(versionCode, encoding);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateContentsRequest[i];
    }

    /**
     * There is no flags parameter, because both fields are plain ints and no nested Parcelable
     * needs the flags.
     */
    static void writeToParcel(CreateContentsRequest createContentsRequest, Parcel parcel) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, createContentsRequest.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, createContentsRequest.encoding);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

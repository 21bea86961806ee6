/*
 * Converts a delete-resource request, made of a version and a DriveId, to and from a Parcel as
 * numbered fields 1 and 2, with unknown fields skipped while reading.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class DeleteResourceRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // readParcelable decodes the nested DriveId through DriveId.CREATOR, and
                    // driveId stays null if field 2 is absent.
                    driveId = (DriveId) SafeParcelReader.readParcelable(parcel, readInt, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop exits at end, so a mismatch means a read overshot the object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new DeleteResourceRequest(versionCode, driveId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeleteResourceRequest[i];
    }

    /**
     * The int i holds the write flags passed on to the nested DriveId.
     */
    static void writeToParcel(DeleteResourceRequest deleteResourceRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, deleteResourceRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, deleteResourceRequest.driveId, i, false);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

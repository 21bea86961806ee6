/*
 * Converts a create-folder request, made of a version, a parent DriveId and a metadata bundle, to
 * and from a Parcel as numbered fields 1 to 3. The reader reads field headers up to the object's
 * end, and the writer wraps the same fields in beginObject and finishObject.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFolderRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The end position recorded here bounds the loop, so this object's reads cannot run into
        // data that follows it in the parcel.
        int end = SafeParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        MetadataBundle metadata = null;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field, and any other field number is
            // skipped.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.readParcelable(parcel, readInt, DriveId.CREATOR);
                    break;
                case 3:
                    metadata = (MetadataBundle) SafeParcelReader.readParcelable(parcel, readInt, MetadataBundle.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // When field 2 or field 3 is absent, the request is built with null for it.
        return new CreateFolderRequest(versionCode, driveId, metadata);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFolderRequest[i];
    }

    /**
     * The int i holds the Parcelable write flags for the nested DriveId and MetadataBundle.
     */
    static void writeToParcel(CreateFolderRequest createFolderRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, createFolderRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, createFolderRequest.driveId, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, createFolderRequest.metadata, i, false);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

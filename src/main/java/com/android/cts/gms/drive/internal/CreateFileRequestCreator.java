/*
 * Converts a create-file request to and from a Parcel as numbered fields 1 to 9: a version, a
 * DriveId, a metadata bundle, Contents, a nullable Integer, a boolean, a string and two ints.
 * createFromParcel collects the fields in any order up to the object's end and then builds the
 * request. writeToParcel writes them in field-number order between beginObject and finishObject.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.Contents;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFileRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each local holds its default until the matching field arrives: ints start at 0, notify
        // starts at false, and the objects start at null.
        int mode = 0;
        String title = null;
        int end = SafeParcelReader.readObjectEnd(parcel);
        int encoding = 0;
        boolean notify = false;
        // parentId is an Integer object, so a missing field 5 leaves it null rather than 0.
        Integer parentId = null;
        Contents contents = null;
        MetadataBundle metadata = null;
        DriveId driveId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header pick one of fields 1 to 9, and any other number is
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
                case 4:
                    contents = (Contents) SafeParcelReader.readParcelable(parcel, readInt, Contents.CREATOR);
                    break;
                case 5:
                    parentId = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                case 6:
                    notify = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    title = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    encoding = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    mode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // This can be true only when a field read moved past end, because reaching end exactly is
        // what ends the loop.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The constructor arguments follow field numbers 1 through 9 in order.
        return new CreateFileRequest(versionCode, driveId, metadata, contents, parentId, notify, title, encoding, mode);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFileRequest[i];
    }

    /**
     * The int i is the Parcelable write flags and is passed to the three nested writeParcelable
     * calls.
     */
    static void writeToParcel(CreateFileRequest createFileRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, createFileRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, createFileRequest.driveId, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, createFileRequest.metadata, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, createFileRequest.contents, i, false);
        // Field 5 is written with writeIntegerObject to match readIntegerObject, so a null
        // parentId stays distinct from 0.
        SafeParcelWriter.writeIntegerObject(parcel, 5, createFileRequest.parentId);
        SafeParcelWriter.writeBoolean(parcel, 6, createFileRequest.notify);
        SafeParcelWriter.writeString(parcel, 7, createFileRequest.title, false);
        SafeParcelWriter.writeInt(parcel, 8, createFileRequest.encoding);
        SafeParcelWriter.writeInt(parcel, 9, createFileRequest.mode);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

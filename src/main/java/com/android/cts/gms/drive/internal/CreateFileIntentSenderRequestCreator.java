/*
 * Converts a create-file-intent-sender request to and from a Parcel as numbered fields 1 to 6: a
 * version, a metadata bundle, an int, a string, a DriveId and a nullable Integer. The reader and
 * the writer use different names for some of these fields, so their pairing is by field number
 * only.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

public final class CreateFileIntentSenderRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        int end = SafeParcelReader.readObjectEnd(parcel);
        // requestId is an Integer object, so it stays null when field 6 is absent.
        Integer requestId = null;
        String title = null;
        MetadataBundle metadata = null;
        int versionCode = 0;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field, and fields the switch does not know
            // are skipped.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    metadata = (MetadataBundle) SafeParcelReader.readParcelable(parcel, readInt, MetadataBundle.CREATOR);
                    break;
                case 3:
                    sessionId = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    title = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    driveId = (DriveId) SafeParcelReader.readParcelable(parcel, readInt, DriveId.CREATOR);
                    break;
                case 6:
                    // Field 6 is read as a nullable Integer into requestId, which becomes the
                    // constructor's last argument.
                    requestId = SafeParcelReader.readIntegerObject(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // This is reached with a mismatch only when a read moved past end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new CreateFileIntentSenderRequest(versionCode, metadata, sessionId, title, driveId, requestId);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CreateFileIntentSenderRequest[i];
    }

    static void writeToParcel(CreateFileIntentSenderRequest createFileIntentSenderRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, createFileIntentSenderRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, createFileIntentSenderRequest.metadata, i, false);
        // Field 3 carries the request's requestId value, and on reading it lands in the sessionId
        // variable.
        SafeParcelWriter.writeInt(parcel, 3, createFileIntentSenderRequest.requestId);
        SafeParcelWriter.writeString(parcel, 4, createFileIntentSenderRequest.title, false);
        // Field 5 carries startFolder, which the reader decodes as a DriveId.
        SafeParcelWriter.writeParcelable(parcel, 5, createFileIntentSenderRequest.startFolder, i, false);
        // Field 6 carries mode as a nullable Integer, which the reader stores as requestId.
        SafeParcelWriter.writeIntegerObject(parcel, 6, createFileIntentSenderRequest.mode);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

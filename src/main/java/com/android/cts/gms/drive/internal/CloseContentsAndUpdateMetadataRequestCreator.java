/*
 * Converts a close-contents-and-update-metadata request to and from a Parcel using numbered
 * fields. writeToParcel writes fields 1 to 7 between beginObject and finishObject.
 * createFromParcel reads field headers until the recorded end and routes each field number to a
 * local variable. Fields may arrive in any order, and a field that is absent keeps its starting
 * value of null, false or 0. Both methods must use the same field numbers, because the reader
 * matches fields by number rather than by position.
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

public final class CloseContentsAndUpdateMetadataRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // readObjectEnd gives the parcel position where this object's data stops, and the loop
        // below keeps reading headers until it reaches that position.
        int end = SafeParcelReader.readObjectEnd(parcel);
        Contents contents = null;
        boolean commit = false;
        String title = null;
        MetadataBundle metadata = null;
        DriveId driveId = null;
        int flags = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of each header int select the field, while the whole header is
            // still passed to the read call for that field.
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
                    commit = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    title = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    flags = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // A field number this switch does not know is passed to skipField instead of
                // ending the read.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop exits as soon as the position reaches or passes end, so this check fires only
        // when a field read went past the object's end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // The constructor arguments follow field numbers 1 through 7 in order.
        return new CloseContentsAndUpdateMetadataRequest(versionCode, driveId, metadata, contents, commit, title, flags);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CloseContentsAndUpdateMetadataRequest[i];
    }

    /**
     * The int i holds the Parcelable write flags and is forwarded to each nested writeParcelable
     * call. The position that beginObject returns must be passed back to finishObject, which
     * closes the object.
     */
    static void writeToParcel(CloseContentsAndUpdateMetadataRequest closeContentsAndUpdateMetadataRequest, Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, closeContentsAndUpdateMetadataRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, closeContentsAndUpdateMetadataRequest.driveId, i, false);
        SafeParcelWriter.writeParcelable(parcel, 3, closeContentsAndUpdateMetadataRequest.metadata, i, false);
        SafeParcelWriter.writeParcelable(parcel, 4, closeContentsAndUpdateMetadataRequest.contents, i, false);
        SafeParcelWriter.writeBoolean(parcel, 5, closeContentsAndUpdateMetadataRequest.commit);
        SafeParcelWriter.writeString(parcel, 6, closeContentsAndUpdateMetadataRequest.title, false);
        SafeParcelWriter.writeInt(parcel, 7, closeContentsAndUpdateMetadataRequest.flags);
        SafeParcelWriter.finishObject(parcel, start);
    }
}

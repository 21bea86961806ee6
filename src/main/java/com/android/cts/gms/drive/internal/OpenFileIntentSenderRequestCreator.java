/*
 * Encodes an OpenFileIntentSenderRequest as a tagged Parcel block and decodes it again, with
 * fields 1 to 4 carrying the version code, title, MIME type array and DriveId under the same
 * numbers on both sides. Fields may arrive in any order because createFromParcel dispatches on
 * each header, and numbers it does not know are passed to skipUnknownField.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link OpenFileIntentSenderRequest}.
 */
public final class OpenFileIntentSenderRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        DriveId driveId = null;
        // end bounds the field loop and is checked again after it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String title = null;
        String[] mimeTypes = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Title, MIME types and DriveId each stay null when their field is absent, and
                    // versionCode stays 0.
                    title = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    mimeTypes = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 4:
                    // The DriveId is a nested object read through DriveId.CREATOR, so its own
                    // layout is handled by that class.
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The position can only be at or beyond end here, and anything beyond means the last field
        // overran the block.
        if (parcel.dataPosition() == end) {
            return new OpenFileIntentSenderRequest(versionCode, title, mimeTypes, driveId);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OpenFileIntentSenderRequest[size];
    }

    /**
     * flags is forwarded only to the nested DriveId write, and the other three fields do not take
     * it.
     */
    static void writeToParcel(OpenFileIntentSenderRequest openFileIntentSenderRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, openFileIntentSenderRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 2, openFileIntentSenderRequest.title, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeStringArray(parcel, 3, openFileIntentSenderRequest.mimeTypes, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 4, openFileIntentSenderRequest.driveId, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Writes and reads a RemoveEventListenerRequest as a tagged Parcel block, with the version code in
 * field 1, a DriveId in field 2 and the event type as an int in field 3. The reader collects
 * whichever of these appear, in any order, and calls the constructor once the whole block has been
 * consumed.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;

/**
 * {@code Parcelable.Creator} for {@link RemoveEventListenerRequest}.
 */
public final class RemoveEventListenerRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // eventType and versionCode default to 0, and driveId to null, when their fields are
        // missing.
        int eventType = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        DriveId driveId = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header pick the case, so 65539 & 65535 = 3 reads the event
            // type.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // A second field 3 would overwrite the first value.
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The position must match end exactly, and a position past end raises
        // SafeParcelReadException.
        if (parcel.dataPosition() == end) {
            return new RemoveEventListenerRequest(versionCode, driveId, eventType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoveEventListenerRequest[size];
    }

    static void writeToParcel(RemoveEventListenerRequest removeEventListenerRequest, Parcel parcel, int flags) {
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, removeEventListenerRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, removeEventListenerRequest.driveId, flags, false);
        // This field is written last, but its field number lets the reader accept it at any
        // position.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 3, removeEventListenerRequest.eventType);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

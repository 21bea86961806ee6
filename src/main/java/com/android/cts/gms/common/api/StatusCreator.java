package com.android.cts.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes and reads a Status in the safe-parcel format: 1 status code, 2 message, 3 resolution,
 * 1000 version.
 */
public final class StatusCreator implements Parcelable.Creator<Status> {
    StatusCreator() {
    }

    @Override
    public Status createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Status[] newArray(int size) {
        return new Status[size];
    }

    public static Status fromParcel(Parcel parcel) {
        // end is the parcel position where this Status's fields stop.
        int end = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        // A field missing from the parcel keeps its value here, so a parcel with no field 1 reads
        // as code 0, a success, and one with no field 1000 as version 0.
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unknown ids are skipped, so a parcel with extra fields still reads.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that ran past end means the header sizes disagree; the read fails rather than
        // return a half-read Status.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }

    // The other names under which the binder stubs read a Status.

    public static Status createStatus(Parcel parcel) {
        return fromParcel(parcel);
    }

    public static Status readFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    public static Status readStatus(Parcel parcel) {
        return fromParcel(parcel);
    }

    static void writeToParcel(Status status, Parcel parcel, int flags) {
        // Field ids must match fromParcel: 1 code, 2 message, 3 resolution, 1000 version.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, status.statusCode);
        SafeParcelWriter.writeString(parcel, 2, status.statusMessage, false);
        SafeParcelWriter.writeParcelable(parcel, 3, status.pendingIntent, flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, status.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

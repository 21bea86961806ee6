/*
 * Reads and writes TimeShare in the SafeParcel layout: a header bounding the object, then
 * id-tagged fields for the id, account name, recipient, start and end times and a version.
 * createFromParcel dispatches on each field id until the bounded end, so fields may arrive in any
 * order; writeToParcel writes them and closes the header.
 */
package com.android.cts.gms.social.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimeShareCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TimeShare[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // A field absent from the parcel keeps its default: null strings, 0 times and version 0.
        long endTimeMs = 0;
        String accountName = null;
        int version = 0;
        long startTimeMs = 0;
        String id = null;
        String sharedWith = null;
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header select the field, so a header whose low half is 5
            // sets endTimeMs.
            switch (0xffff & header) {
                case 1:
                    id = SafeParcelReader.createString(in, header);
                    break;
                case 2:
                    accountName = SafeParcelReader.createString(in, header);
                    break;
                case 3:
                    // Field 3, written from target.recipient, is read here as sharedWith.
                    sharedWith = SafeParcelReader.createString(in, header);
                    break;
                case 4:
                    startTimeMs = SafeParcelReader.readLong(in, header);
                    break;
                case 5:
                    endTimeMs = SafeParcelReader.readLong(in, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Stopping exactly at end is required; a position past it means a field overran the
        // object, and the read fails.
        if (in.dataPosition() == end) {
            return new TimeShare(version, id, accountName, sharedWith, startTimeMs, endTimeMs);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, in);
    }

    static void writeToParcel(TimeShare target, Parcel dest) {
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 1, target.id, false);
        SafeParcelWriter.writeInt(dest, 1000, target.version);
        SafeParcelWriter.writeString(dest, 2, target.accountName, false);
        SafeParcelWriter.writeString(dest, 3, target.recipient, false);
        SafeParcelWriter.writeLong(dest, 4, target.startTime);
        SafeParcelWriter.writeLong(dest, 5, target.endTime);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

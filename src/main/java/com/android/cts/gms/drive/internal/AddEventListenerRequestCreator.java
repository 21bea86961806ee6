/*
 * Reads and writes AddEventListenerRequest in the SafeParcel field layout. writeToParcel emits
 * fields 1 to 3 inside an object header. createFromParcel walks the fields by id until it reaches
 * the object's end position, so the writer and the reader must agree on the id of each field.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

public final class AddEventListenerRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object in the parcel, and that position bounds the loop
        // below.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its default: a null id, or zero for the two
        // ints.
        DriveId driveId = null;
        int eventType = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    eventType = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped rather than rejected, so fields added by a writer
                    // do not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // The loop stops at or past size, so any read that ran beyond the object's end is caught
        // here and rejected.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }
        return new AddEventListenerRequest(versionCode, driveId, eventType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddEventListenerRequest[size];
    }

    static void writeToParcel(AddEventListenerRequest addEventListenerRequest, Parcel parcel, int i) {
        // finishObjectHeader takes the position that beginObjectHeader returns, so the two calls
        // must pair around the field writes.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, addEventListenerRequest.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, addEventListenerRequest.driveId, i, false);
        SafeParcelWriter.writeInt(parcel, 3, addEventListenerRequest.eventType);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

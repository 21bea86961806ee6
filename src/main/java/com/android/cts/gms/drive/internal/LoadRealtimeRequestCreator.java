/*
 * Parcelable creator for LoadRealtimeRequest in the SafeParcel layout, mapping field ids 1 to 4
 * onto version code, DriveId, enabled flag and item list. The reader walks id-tagged fields inside
 * a bounded object header; writeLoadRealtimeRequest emits the same ids, so both sides change
 * together.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.DriveId;

import java.util.ArrayList;

public final class LoadRealtimeRequestCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        DriveId driveId = null;
        boolean enabled = false;
        // Stays null when field 4 is absent; the request is then built with a null list.
        ArrayList items = null;
        do {
            // Reading stops once the position hits the end offset from validateObjectHeader, so
            // data after this object is not consumed.
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                break;

            case 3:
                enabled = SafeParcelReader.readBoolean(parcel, header);
                break;

            case 4:
                items = SafeParcelReader.createList(parcel, header);
                break;

            default:
                // Unrecognised ids are skipped, letting parcels with extra fields still decode.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // A position other than end after the loop is reported as an overread through
        // SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new LoadRealtimeRequest(versionCode, driveId, enabled, items);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new LoadRealtimeRequest[size];
    }

    static void writeLoadRealtimeRequest(LoadRealtimeRequest request, Parcel parcel, int flags) {
        // The start offset from beginObjectHeader is kept for finishObjectHeader to close the
        // object.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, request.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, request.driveId, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 3, request.enabled);
        SafeParcelWriter.writeList(parcel, 4, request.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

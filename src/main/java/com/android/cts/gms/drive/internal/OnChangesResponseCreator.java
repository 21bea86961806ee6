/*
 * Parcelable creator for OnChangesResponse in the SafeParcel layout. Inside a bounded object
 * header it reads id 1 version code, 2 DataHolder, 3 list of DriveIds, 4 ChangeSequenceNumber and
 * 5 enabled flag; writeOnChangesResponse emits the same ids in order, so the two sides must change
 * together.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.ChangeSequenceNumber;
import com.android.cts.gms.drive.DriveId;

import java.util.ArrayList;

public final class OnChangesResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean enabled = false;
        ChangeSequenceNumber changeSequenceNumber = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList driveIds = null;
        DataHolder dataHolder = null;
        // Locals are declared out of field order, but the constructor receives them in id order 1
        // to 5.
        int versionCode = 0;
        do {
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                dataHolder = (DataHolder) SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                break;

            case 3:
                // List elements are decoded with DriveId.CREATOR.
                driveIds = SafeParcelReader.createTypedList(parcel, header, DriveId.CREATOR);
                break;

            case 4:
                changeSequenceNumber = (ChangeSequenceNumber) SafeParcelReader.createParcelable(parcel, header, ChangeSequenceNumber.CREATOR);
                break;

            case 5:
                enabled = SafeParcelReader.readBoolean(parcel, header);
                break;

            default:
                // Unknown ids are skipped, so extra fields do not stop decoding.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Ending anywhere but exactly at end throws SafeParcelReadException with the end offset in
        // its message.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            return new OnChangesResponse(versionCode, dataHolder, driveIds, changeSequenceNumber, enabled);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnChangesResponse[size];
    }

    static void writeOnChangesResponse(OnChangesResponse response, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 2, response.dataHolder, flags, false);
        // Written with writeTypedList to match createTypedList on the read side.
        SafeParcelWriter.writeTypedList(parcel, 3, response.driveIds, false);
        SafeParcelWriter.writeParcelable(parcel, 4, response.changeSequenceNumber, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 5, response.enabled);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Encodes an UpdateMetadataRequest as a tagged Parcel block, with field 1 the version code, field
 * 2 the target DriveId and field 3 a nested MetadataBundle. createFromParcel fills locals from
 * whichever fields appear, checks that reading ended exactly at the block's end, then passes all
 * three to the constructor.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.drive.DriveId;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * {@code Parcelable.Creator} for {@link UpdateMetadataRequest}.
 */
public final class UpdateMetadataRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is the bound for the loop and for the final check.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        MetadataBundle metadataBundle = null;
        DriveId driveId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the case, so 65539 & 65535 = 3 reads the
            // metadata bundle.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    driveId = (DriveId) SafeParcelReader.createParcelable(parcel, header, DriveId.CREATOR);
                    break;
                case 3:
                    // The bundle is decoded through MetadataBundle.CREATOR and stays null without
                    // field 3.
                    metadataBundle = (MetadataBundle) SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A position past end rather than at it means a field overran, and the exception is
        // thrown.
        if (parcel.dataPosition() == end) {
            return new UpdateMetadataRequest(versionCode, driveId, metadataBundle);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UpdateMetadataRequest[size];
    }

    static void writeToParcel(UpdateMetadataRequest updateMetadataRequest, Parcel parcel, int flags) {
        // Field writes must fall between this call and finishObjectHeader(parcel, start).
        int start = com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 1, updateMetadataRequest.versionCode);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 2, updateMetadataRequest.driveId, flags, false);
        // The metadata field is written as field 3, matching case 3 in the reader, and flags
        // passes to it.
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 3, updateMetadataRequest.metadata, flags, false);
        com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

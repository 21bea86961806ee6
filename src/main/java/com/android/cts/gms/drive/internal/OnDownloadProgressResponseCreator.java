/*
 * Parcelable creator for OnDownloadProgressResponse in the SafeParcel layout: id 1 version code,
 * id 2 bytes downloaded and id 3 bytes total, both longs. createFromParcel reads these ids inside
 * a bounded object header and writeOnDownloadProgressResponse writes them.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class OnDownloadProgressResponseCreator
    implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Progress fields default to 0 when absent from the parcel.
        long bytesTotal = 0L;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long bytesDownloaded = 0L;
        do {
            // The loop ends at the end offset from validateObjectHeader.
            if (parcel.dataPosition() >= end)
                break;
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
            case 1:
                versionCode = SafeParcelReader.readInt(parcel, header);
                break;

            case 2:
                bytesDownloaded = SafeParcelReader.readLong(parcel, header);
                break;

            case 3:
                bytesTotal = SafeParcelReader.readLong(parcel, header);
                break;

            default:
                // Ids other than 1 to 3 are skipped.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        } while (true);
        // Stopping anywhere but end throws SafeParcelReadException.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException((new StringBuilder("Overread allowed size end=")).append(end).toString(), parcel);
        } else {
            // Arguments follow id order: downloaded before total.
            return new OnDownloadProgressResponse(versionCode, bytesDownloaded, bytesTotal);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new OnDownloadProgressResponse[size];
    }

    /**
     * Unlike the other writers here, this one takes no flags, since it writes no nested
     * Parcelable.
     */
    static void writeOnDownloadProgressResponse(OnDownloadProgressResponse response, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, response.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, response.bytesDownloaded);
        SafeParcelWriter.writeLong(parcel, 3, response.bytesTotal);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

package com.android.cts.gms.drive;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link StorageStats}: field 1 the version, 2 the file count, 3 the folder count.
 */
public final class StorageStatsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's fields end; the loop reads fields up to that
        // point only.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        long fileCount = 0;
        long folderCount = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a field header are its field number.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    fileCount = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    folderCount = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Fields this reader does not know are skipped, so a parcel with extra fields
                    // still reads; a missing field keeps its zero default.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past the end means a field ran over the object.
        if (parcel.dataPosition() == end) {
            return new StorageStats(versionCode, fileCount, folderCount);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StorageStats[size];
    }

    static void writeToParcel(StorageStats value, Parcel parcel, int flags) {
        // finishObjectHeader fills in the size once the fields are written, so every field write
        // must stay between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, value.versionCode);
        SafeParcelWriter.writeLong(parcel, 2, value.fileCount);
        SafeParcelWriter.writeLong(parcel, 3, value.folderCount);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

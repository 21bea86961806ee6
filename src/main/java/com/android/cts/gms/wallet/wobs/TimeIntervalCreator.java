/*
 * Decodes and encodes TimeInterval as a version and two long values, start and end, under field
 * ids 1 to 3. The reader fills them from tagged fields up to the end offset, and the writer emits
 * all three in id order. The LoyaltyPoints and WalletObjectMessage creators read and write this
 * type as a nested field, so its layout affects theirs.
 */
package com.android.cts.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads TimeInterval instances from a Parcel and writes them back.
 */
public final class TimeIntervalCreator implements Parcelable.Creator<TimeInterval> {

    @Override
    public TimeInterval createFromParcel(Parcel parcel) {
        int version = 0;
        // A missing start or end reads as 0; nothing here checks that start comes before end.
        long start = 0L;
        long end = 0L;
        int size = SafeParcelReader.readHeader(parcel);

        while (parcel.dataPosition() < size) {
            int header = parcel.readInt();
            // the low 16 bits of a field header hold the field id
            switch (0xffff & header) {
            case 1:
                version = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                start = SafeParcelReader.readLong(parcel, header);
                break;
            case 3:
                end = SafeParcelReader.readLong(parcel, header);
                break;
            // Unknown ids are skipped, so a parcel carrying extra fields still decodes.
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // When this is read as a nested field, this check keeps the interval from consuming bytes
        // that belong to the enclosing object.
        if (parcel.dataPosition() != size) {
            throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
        }

        return new TimeInterval(version, start, end);
    }

    @Override
    public TimeInterval[] newArray(int size) {
        return new TimeInterval[size];
    }

    static void writeTimeInterval(TimeInterval object, Parcel parcel) {
        // Writes all three fields in id order, so a parcel written here always carries start and
        // end.
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, object.version);
        SafeParcelWriter.writeLong(parcel, 2, object.start);
        SafeParcelWriter.writeLong(parcel, 3, object.end);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }
}

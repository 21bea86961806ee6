/*
 * Converts an ArchiveExtractionJob to and from a Parcel as one sized object whose only known field
 * is id 1, an int kept as versionCode. createFromParcel reads fields up to the end position from
 * the object header and collects each id it reads into a set that goes to the constructor.
 * writeToParcel writes field 1 only when its id is in indicatorSet, so whether the field was
 * present survives a round trip.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ArchiveExtractionJobCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Holds the ids actually read. If field 1 is absent, i stays 0 and the id stays out of the
        // set, so writeToParcel would then leave it out.
        Set hashSet = new HashSet();
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header word as the id; any other id
            // is skipped, so unknown fields do not stop parsing.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop stops once the position reaches end, so equality means the fields filled the
        // object exactly; a position past it, say 44 when end is 40, raises the exception below.
        if (parcel.dataPosition() == end) {
            return new ArchiveExtractionJob(hashSet, i);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ArchiveExtractionJob[i];
    }

    static void writeToParcel(ArchiveExtractionJob archiveExtractionJob, Parcel parcel) {
        // Every field has to be written between beginObjectHeader and finishObjectHeader, which
        // takes the value that beginObjectHeader returned.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        if (archiveExtractionJob.indicatorSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, archiveExtractionJob.versionCode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

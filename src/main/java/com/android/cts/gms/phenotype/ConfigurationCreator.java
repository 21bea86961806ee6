package com.android.cts.gms.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes Configuration in the SafeParcel layout.
 */
public final class ConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's bytes stop; fields are read until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        int partitionId = 0;
        // Fields absent from the parcel keep these defaults: 0, 0 and null flags.
        Flag[] flags = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the header's low 16 bits; it must match the ids writeToParcel uses.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    partitionId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flags = (Flag[]) SafeParcelReader.createTypedArray(parcel, header, Flag.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel that carries extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Ending past end means a field ran over the object; that throws rather than returning a
        // partial object.
        if (parcel.dataPosition() == end) {
            return new Configuration(versionCode, partitionId, flags);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Configuration[size];
    }

    static void writeToParcel(Configuration configuration, Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 3 must stay in step with the cases in createFromParcel.
        SafeParcelWriter.writeInt(parcel, 1, configuration.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, configuration.partitionId);
        SafeParcelWriter.writeTypedArray(parcel, 3, configuration.flags, flags);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

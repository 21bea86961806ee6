/*
 * Serializes and rebuilds a RetrieveStateFilter holding two int limits and one long through the
 * safe-parcel layout. write puts maxAgeMillis, maxSampleCount and latestDurationAgo under ids 1, 2
 * and 3 between the object header calls. createFromParcel walks the fields up to the recorded end
 * and assigns each one by its id.
 */
package com.android.cts.gms.contextmanager.statestream.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RetrieveStateFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long latestDurationAgo = 0L;
        int maxAgeMillis = 0;
        int maxSampleCount = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Unknown ids are skipped rather than rejected, so a parcel with extra fields still
            // reads, and any of the three fields left out stays 0.
            switch (65535 & header) {
                case 1:
                    maxAgeMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    maxSampleCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    latestDurationAgo = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Throws if reading stopped beyond end rather than exactly on it.
        if (parcel.dataPosition() != end) {
            StringBuilder message = new StringBuilder();
            message.append("Overread allowed size end=");
            message.append(end);
            throw new SafeParcelReadException(message.toString(), parcel);
        } else {
            return new RetrieveStateFilter(maxAgeMillis, maxSampleCount, latestDurationAgo);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new RetrieveStateFilter[size];
    }

    static void write(RetrieveStateFilter filter, Parcel parcel) {
        // The position returned here is what finishObjectHeader is given to close this object, so
        // the two calls must bracket every field write.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, filter.maxAgeMillis);
        SafeParcelWriter.writeInt(parcel, 2, filter.maxSampleCount);
        SafeParcelWriter.writeLong(parcel, 3, filter.latestDurationAgo);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

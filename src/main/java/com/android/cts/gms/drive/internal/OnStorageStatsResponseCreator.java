/*
 * Writes OnStorageStatsResponse to a Parcel as a version int (id 1) and a nested StorageStats (id
 * 2), framed by an object header. createFromParcel reads field headers until the recorded end and
 * handles each by its id. It then constructs the response from the version and stats it collected.
 */
package com.android.cts.gms.drive.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.StorageStats;

public final class OnStorageStatsResponseCreator
        implements Parcelable.Creator
{

    public OnStorageStatsResponseCreator()
    {
    }

    static void writeToParcel(OnStorageStatsResponse onstoragestatsresponse, Parcel parcel, int i)
    {
        int j = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, onstoragestatsresponse.versionCode);
        // The stats object is written as a nested Parcelable using the caller's flags i.
        SafeParcelWriter.writeParcelable(parcel, 2, onstoragestatsresponse.stats, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        int j = 0;
        // Both locals start at defaults, so a parcel carrying neither field yields
        // OnStorageStatsResponse(0, null).
        StorageStats storagestats = null;
        do
        {
            if (parcel.dataPosition() < i)
            {
                int k = parcel.readInt();
                // the low 16 bits of the header hold the field id
                switch (0xffff & k)
                {
                default:
                    // Ids other than 1 and 2 are skipped, which lets the loop move on to the next
                    // field header.
                    SafeParcelReader.skipUnknownField(parcel, k);
                    break;

                case 1: // '\001'
                    j = SafeParcelReader.readInt(parcel, k);
                    break;

                case 2: // '\002'
                    storagestats = (StorageStats)SafeParcelReader.createParcelable(parcel, k, StorageStats.CREATOR);
                    break;
                }
            } else
            if (parcel.dataPosition() != i)
            {
                // Only an exact stop at i is accepted, and overshooting throws with the end
                // position in the message.
                throw new SafeParcelReadException((new StringBuilder(37)).append("Overread allowed size end=").append(i).toString(), parcel);
            } else
            {
                return new OnStorageStatsResponse(j, storagestats);
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new OnStorageStatsResponse[i];
    }
}

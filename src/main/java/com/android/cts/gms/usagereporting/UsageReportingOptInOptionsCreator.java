/*
 * Reads and writes UsageReportingOptInOptions in the safe-parcel format: an object header followed
 * by tagged int fields, where 1 is version and 2 is optInState. The writer and the reader must
 * agree on these field numbers.
 */
package com.android.cts.gms.usagereporting;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class UsageReportingOptInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UsageReportingOptInOptions[size];
    }

    public static UsageReportingOptInOptions readFromParcel(Parcel parcel) {
        int optInState = 0;
        // The loop below treats the returned value as the end position of this object.
        int size = SafeParcelReader.readHeader(parcel);
        int version = 0;
        // Fields may arrive in any order, and a field that is absent keeps its default of 0.
        while (parcel.dataPosition() < size) {
            int i = parcel.readInt();
            // Only the low 16 bits of the field header pick the field. For example, a header whose
            // low bits are 2 fills optInState, and an unknown number such as 7 is skipped over.
            switch (65535 & i) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, i);
                    break;
                case 2:
                    optInState = SafeParcelReader.readInt(parcel, i);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Stopping past the end means a field read ran beyond the object's bounds, so the parcel
        // is rejected with SafeParcelReadException.
        if (parcel.dataPosition() == size) {
            return new UsageReportingOptInOptions(version, optInState);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + size, parcel);
    }

    static void writeOptInOptions(UsageReportingOptInOptions optInOptions, Parcel parcel) {
        // The returned start position must be handed to finishObjectHeader once the fields are
        // written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, optInOptions.version);
        SafeParcelWriter.writeInt(parcel, 2, optInOptions.optInState);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

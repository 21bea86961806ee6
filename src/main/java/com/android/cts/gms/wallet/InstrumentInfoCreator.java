/*
 * Converts an InstrumentInfo to and from a safe-parcel Parcel. writeToParcel writes the version
 * code and two strings, the instrument type and details, as fields 1 to 3 inside an object header.
 * createFromParcel reads field headers until the end position and assigns each value by id. It
 * then builds the object, leaving any missing fields at 0 or null.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class InstrumentInfoCreator implements Parcelable.Creator {
    static void writeToParcel(InstrumentInfo object, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The ids written here must match the cases in createFromParcel; for example, writing the
        // details under id 2 would make them come back as the instrument type.
        SafeParcelWriter.writeInt(parcel, 1, object.mVersionCode);
        SafeParcelWriter.writeString(parcel, 2, object.instrumentType, false);
        SafeParcelWriter.writeString(parcel, 3, object.instrumentDetails, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        String instrumentType = null;
        String instrumentDetails = null;
        int parcelableSize;
        // Each read call moves dataPosition forward past its field, and the default branch does so
        // for unmatched ids, so the loop reaches end. A repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            parcelableSize = parcel.readInt();
            switch (65535 & parcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, parcelableSize);
                    break;
                case 2:
                    instrumentType = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                case 3:
                    instrumentDetails = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
            }
        }

        // Ending past end means a read went beyond the header's bounds, so the parcel is rejected
        // instead of returning an object built from misaligned data.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        } else {
            return new InstrumentInfo(versionCode, instrumentType, instrumentDetails);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new InstrumentInfo[i];
    }
}

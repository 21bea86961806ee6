package com.android.cts.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes InterstitialAdParameterParcel as tagged fields 1 to 3.
 */
public final class InterstitialAdParameterParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Checks the header and gives the position where this object's fields end.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults.
        int version = 0;
        boolean muted = false;
        boolean autoPlay = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id; the rest describe its size.
            switch (0xFFFF & header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    muted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    autoPlay = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown fields are skipped, so parcels with fields added later still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past end means a field claimed more bytes than the object holds.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new InterstitialAdParameterParcel(version, muted, autoPlay);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InterstitialAdParameterParcel[size];
    }

    static void writeToParcel(InterstitialAdParameterParcel parameters, Parcel dest) {
        // Field ids written here must match the cases in createFromParcel.
        int start = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeInt(dest, 1, parameters.version);
        SafeParcelWriter.writeBoolean(dest, 2, parameters.muted);
        SafeParcelWriter.writeBoolean(dest, 3, parameters.autoPlay);
        // Fills in the object's length now that all fields are written.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

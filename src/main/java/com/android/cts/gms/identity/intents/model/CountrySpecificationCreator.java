/*
 * Serializes a CountrySpecification as a bounded block with field 1 for the version code and field
 * 2 for the country code. It parses such a block back by looping over field headers until the
 * recorded end, skipping ids it does not know.
 */
package com.android.cts.gms.identity.intents.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CountrySpecificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        String countryCode = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is kept in the low 16 bits of the header
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    countryCode = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end is the only accepted outcome; a field read that ran past it
        // raises SafeParcelReadException instead of returning a partly read object.
        if (parcel.dataPosition() == end) {
            return new CountrySpecification(versionCode, countryCode);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CountrySpecification[i];
    }

    static void writeToParcel(CountrySpecification countrySpecification, Parcel parcel) {
        // The field ids written here must match the cases in createFromParcel, and start is handed
        // to finishObjectHeader to close this same block.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, countrySpecification.versionCode);
        SafeParcelWriter.writeString(parcel, 2, countrySpecification.countryCode, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts a CountrySpecification to and from a safe-parcel Parcel. writeToParcel opens an object
 * header, writes the version code as field 1 and the country code as field 2, then closes the
 * header. createFromParcel reads field headers one by one up to the end position from readHeader,
 * and fills locals by field id before building the object.
 */
package com.android.cts.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CountrySpecificationCreator implements Parcelable.Creator {
    static void writeToParcel(CountrySpecification object, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // The ids 1 and 2 used here must match the case labels in createFromParcel; a value
        // written under any other id would fall to the default branch when read back.
        SafeParcelWriter.writeInt(parcel, 1, object.mVersionCode);
        SafeParcelWriter.writeString(parcel, 2, object.countryCode, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startPosition = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        String countryCode = null;
        int parcelableSize;
        while (parcel.dataPosition() < startPosition) {
            parcelableSize = parcel.readInt();
            // The low 16 bits of each field header are compared with the ids given to the writer.
            // The whole header int is still passed to each read call.
            switch (65535 & parcelableSize) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, parcelableSize);
                    break;
                case 2:
                    countryCode = SafeParcelReader.readString(parcel, parcelableSize);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelableSize);
            }
        }

        // Once the loop stops, the position can only equal the end or be past it; being past it
        // means a read crossed the object's bounds, so the parcel is rejected. Fields that never
        // appeared keep their defaults, for example versionCode stays 0 if only field 2 was
        // written.
        if (parcel.dataPosition() != startPosition) {
            throw new SafeParcelReadException("Overread allowed size end=" + startPosition, parcel);
        } else {
            return new CountrySpecification(versionCode, countryCode);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new CountrySpecification[i];
    }

}

package com.android.cts.gms.drive.metadata.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * {@code Parcelable.Creator} for {@link MetadataBundle}: field 1 the version, field 2 the values.
 */
public final class MetadataBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A record without field 1 reads as version 0. Without field 2 it reads as an empty
        // Bundle, never null.
        int versionCode = 0;
        Bundle values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of a header are the field id.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    values = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a record with extra fields can still be read;
                    // those fields are not kept.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping anywhere but end means a field ran past the record, and that throws instead of
        // returning a bundle.
        if (parcel.dataPosition() == end) {
            return new MetadataBundle(versionCode, values == null ? new Bundle() : values);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MetadataBundle[size];
    }

    static void writeToParcel(MetadataBundle bundle, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, bundle.versionCode);
        SafeParcelWriter.writeBundle(parcel, 2, bundle.values, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes SuggestSpecification as a safe parcel.
 */
public final class SuggestSpecificationCreator implements Parcelable.Creator<SuggestSpecification> {

    /**
     * Only field 1000 is written, so the object is just the header plus the version.
     */
    static void writeSuggestSpecification(SuggestSpecification value, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public SuggestSpecification readSuggestSpecification(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // Stays 0 when the parcel lacks field 1000.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any other field is skipped, so a sender that writes options still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when a field ran past the declared end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new SuggestSpecification(versionCode);
    }

    @Override
    public SuggestSpecification createFromParcel(Parcel parcel) {
        return readSuggestSpecification(parcel);
    }

    @Override
    public SuggestSpecification[] newArray(int size) {
        return new SuggestSpecification[size];
    }
}

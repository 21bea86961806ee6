package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes GlobalSearchQuerySpecification as a safe parcel.
 */
public final class GlobalSearchQuerySpecificationCreator implements Parcelable.Creator<GlobalSearchQuerySpecification> {

    static void writeGlobalSearchQuerySpecification(GlobalSearchQuerySpecification value, Parcel parcel, int flags) {
        // The returned start is handed to finishObjectHeader, which closes the object once its
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Only the version is written, under field id 1000, and the other fields of the
        // specification are dropped.
        SafeParcelWriter.writeInt(parcel, 1000, value.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public GlobalSearchQuerySpecification readGlobalSearchQuerySpecification(Parcel parcel) {
        int end = SafeParcelReader.readObjectHeader(parcel);
        // This stays 0 when field 1000 is absent.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id.
            switch (0xffff & header) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with more fields than this reader knows
                    // still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field whose size ran past the object's end leaves the position beyond it, and that is
        // rejected rather than returned.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new GlobalSearchQuerySpecification(versionCode);
    }

    @Override
    public GlobalSearchQuerySpecification createFromParcel(Parcel parcel) {
        return readGlobalSearchQuerySpecification(parcel);
    }

    @Override
    public GlobalSearchQuerySpecification[] newArray(int size) {
        return new GlobalSearchQuerySpecification[size];
    }
}

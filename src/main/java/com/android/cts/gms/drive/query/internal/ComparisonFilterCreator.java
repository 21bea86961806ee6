package com.android.cts.gms.drive.query.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.drive.metadata.internal.MetadataBundle;

/**
 * {@code Parcelable.Creator} for {@link ComparisonFilter}: field 1 the operator, field 2 the
 * field with its value, field 1000 the version.
 */
public final class ComparisonFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        Operator operator = null;
        MetadataBundle value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (65535 & header) {
                case 1:
                    // The operator is itself a parcelable, read with its own creator.
                    operator = (Operator) SafeParcelReader.createParcelable(parcel, header, Operator.CREATOR);
                    break;
                case 2:
                    value = (MetadataBundle) SafeParcelReader.createParcelable(parcel, header, MetadataBundle.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    // An absent version leaves 0, and a missing operator or value leaves null; the
                    // filter is still built.
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Overreading the end means a size was wrong, so the read fails.
        if (parcel.dataPosition() == end) {
            return new ComparisonFilter(versionCode, operator, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComparisonFilter[size];
    }

    static void writeToParcel(ComparisonFilter filter, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Writes the version first, unlike the Query and SortOrder writers; the reader dispatches
        // on field number, so the order does not matter.
        SafeParcelWriter.writeInt(parcel, 1000, filter.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 1, filter.operator, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, filter.value, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts RequestIndexingSpecification, whose only field is versionCode under id 1000, to and
 * from the SafeParcel format. The reader skips every other id, and the writer emits only that one
 * field.
 */
package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RequestIndexingSpecificationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return readRequestIndexingSpecification(parcel);
    }

    /**
     * An object whose body holds no fields still reads, giving versionCode 0.
     */
    public static RequestIndexingSpecification readRequestIndexingSpecification(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        int versionCode = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header word are compared, so 1000 is matched whatever
            // the upper bits hold.
            switch (65535 & readInt) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Anything but an exact stop at the end offset throws.
        if (parcel.dataPosition() == readHeader) {
            return new RequestIndexingSpecification(versionCode);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + readHeader, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RequestIndexingSpecification[size];
    }

    /**
     * The start from beginObjectHeader must go to finishObjectHeader after the field is written.
     */
    static void writeRequestIndexingSpecification(RequestIndexingSpecification requestIndexingSpecification, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1000, requestIndexingSpecification.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

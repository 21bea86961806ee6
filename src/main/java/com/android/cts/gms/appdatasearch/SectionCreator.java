package com.android.cts.gms.appdatasearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes Section: 1 name, 2 indexed, 3 weight and 1000 the version code.
 */
public final class SectionCreator implements Parcelable.Creator {
    /**
     * Field 1000 is written before 2 and 3. The order is free because createFromParcel dispatches
     * on the id, not the position.
     */
    static void writeSection(Section section, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, section.name, false);
        SafeParcelWriter.writeInt(parcel, 1000, section.version);
        SafeParcelWriter.writeBoolean(parcel, 2, section.indexed);
        SafeParcelWriter.writeInt(parcel, 3, section.weight);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: version 0, name null, indexed false,
        // weight 0.
        int end = SafeParcelReader.readObjectHeader(parcel);
        int version = 0;
        String name = null;
        boolean indexed = false;
        int weight = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    name = SafeParcelReader.readString(parcel, header);
                    break;
                case 2:
                    indexed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    weight = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields from a newer writer do not break
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the last field ran past the object's declared end.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new Section(version, name, indexed, weight);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Section[size];
    }
}

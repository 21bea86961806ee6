package com.android.cts.gms.common.people.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes Audience: 1 members, 1000 version.
 */
public final class AudienceCreator implements Parcelable.Creator<Audience> {
    @Override
    public Audience createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public Audience[] newArray(int size) {
        return new Audience[size];
    }

    /** As fromParcel, under the name the plus internal service's stub calls. */
    public static Audience readFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    public static Audience fromParcel(Parcel parcel) {
        // Fields are read until the end position that readHeader returns for this object.
        int end = SafeParcelReader.readHeader(parcel);
        // Absent fields keep these defaults: version 0 and an empty member list.
        int version = 0;
        List members = new ArrayList();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    members = SafeParcelReader.createTypedList(parcel, header, AudienceMember.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Ids other than 1 and 1000 are skipped by their size, so a writer can add
                    // fields that this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that ran past the object's end is an error, not something to read on from.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new Audience(version, members);
    }

    static void write(Audience audience, Parcel parcel, int flags) {
        // The reader dispatches by id, so field order here is free. finishObjectHeader must come
        // last so that it records the written size.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeTypedList(parcel, 1, audience.members, false);
        SafeParcelWriter.writeInt(parcel, 1000, audience.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

package com.android.cts.gms.common.people.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Reads and writes AudienceMember: 1 type, 2 id, 3 display name, 4 avatar URL, 1000 version.
 */
public final class AudienceMemberCreator implements Parcelable.Creator<AudienceMember> {
    @Override
    public AudienceMember createFromParcel(Parcel parcel) {
        return fromParcel(parcel);
    }

    @Override
    public AudienceMember[] newArray(int size) {
        return new AudienceMember[size];
    }

    public static AudienceMember fromParcel(Parcel parcel) {
        // Reads fields until the end that readHeader gives for this object. Unknown ids are
        // skipped, so fields may come in any order.
        int end = SafeParcelReader.readHeader(parcel);
        int version = 0;
        // Absent fields stay at these defaults: type 0, which matches none of the member types,
        // and null strings.
        int type = 0;
        String id = null;
        String displayName = null;
        String avatarUrl = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    id = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    avatarUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading past the object's end means a field's size was wrong, so the parcel is rejected.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new AudienceMember(version, type, id, displayName, avatarUrl);
    }

    static void write(AudienceMember member, Parcel parcel) {
        // Field order is free because readers dispatch by id. The header is finished last so that
        // it records the written size.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, member.type);
        SafeParcelWriter.writeString(parcel, 2, member.id, false);
        SafeParcelWriter.writeString(parcel, 3, member.displayName, false);
        SafeParcelWriter.writeString(parcel, 4, member.avatarUrl, false);
        SafeParcelWriter.writeInt(parcel, 1000, member.version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

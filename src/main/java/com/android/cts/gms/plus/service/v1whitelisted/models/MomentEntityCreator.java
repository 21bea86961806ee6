package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds a MomentEntity; ids 7 to 9 are not read here and are skipped like any unknown id.
 */
public final class MomentEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> s = new HashSet<>();
        int num = 0;
        AclEntity author = null;
        String cached = null;
        String type = null;
        String description = null;
        String result = null;
        String cached2 = null;
        ItemScope target = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    num = SafeParcelReader.readInt(parcel, readInt);
                    s.add(1);
                    break;
                case 2:
                    // A nested object whose fields are read by AclEntity.CREATOR within this
                    // field's size.
                    author = (AclEntity) SafeParcelReader.createParcelable(parcel, readInt, AclEntity.CREATOR);
                    s.add(2);
                    break;
                case 3:
                    cached = SafeParcelReader.createString(parcel, readInt);
                    s.add(3);
                    break;
                case 4:
                    type = SafeParcelReader.createString(parcel, readInt);
                    s.add(4);
                    break;
                case 5:
                    description = SafeParcelReader.createString(parcel, readInt);
                    s.add(5);
                    break;
                case 6:
                    result = SafeParcelReader.createString(parcel, readInt);
                    s.add(6);
                    break;
                case 10:
                    cached2 = SafeParcelReader.createString(parcel, readInt);
                    s.add(10);
                    break;
                case 11:
                    // Field 11 is decoded through ItemScope.CREATOR; the writer puts it back with
                    // writeParcelable.
                    target = (ItemScope) SafeParcelReader.createParcelable(parcel, readInt, ItemScope.CREATOR);
                    s.add(11);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Argument order must match the MomentEntity constructor, because the strings are told
            // apart only by position.
            return new MomentEntity(s, num, author, cached, type, description, result, cached2, target);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MomentEntity[size];
    }

    /**
     * Field ids here must match the reader: 3 is identifier and 10 is resultImageUri.
     */
    static void writeToParcel(MomentEntity entity, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = entity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.author, flags, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, entity.identifier, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, entity.type, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, entity.description, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, entity.result, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeString(parcel, 10, entity.resultImageUri, true);
        }
        if (set.contains(11)) {
            SafeParcelWriter.writeParcelable(parcel, 11, entity.target, flags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

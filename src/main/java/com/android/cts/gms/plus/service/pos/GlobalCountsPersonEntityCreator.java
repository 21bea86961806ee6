package com.android.cts.gms.plus.service.pos;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.pos.PlusonesEntity.MetadataEntity.GlobalCountsEntity.PersonEntity;

import java.util.HashSet;
import java.util.Set;

/**
 * Safe-parcel creator for a +1 count's person: 1 version, 2 name, 3 profile URL; the ids read are
 * kept so that only they are written back.
 */
public final class GlobalCountsPersonEntityCreator implements Parcelable.Creator<PersonEntity> {
    @Override
    public PersonEntity createFromParcel(Parcel parcel) {
        // end is the position just past this object; reading stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> fieldIds = new HashSet<>();
        int versionCode = 0;
        String name = null;
        String url = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits are the field id. The whole header goes to the reader, which takes
            // the field's size from it.
            switch (header & 0xFFFF) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.readString(parcel, header);
                    break;
                case 3:
                    url = SafeParcelReader.readString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    // continue leaves unknown ids out of fieldIds, so they are skipped now and
                    // never written back.
                    continue;
            }
            // A field sent twice keeps its last value and is recorded once, since the set ignores
            // duplicates.
            fieldIds.add(header & 0xFFFF);
        }
        // A field whose size runs past end leaves the position beyond it. The read fails rather
        // than returning a partial entity.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Absent fields stay 0 or null and their ids are missing from fieldIds.
        return new PersonEntity(fieldIds, versionCode, name, url);
    }

    @Override
    public PersonEntity[] newArray(int size) {
        return new PersonEntity[size];
    }

    static void writeToParcel(PersonEntity entity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set fieldIds = entity.fieldIds;
        // Only ids in fieldIds are written, so a round trip reproduces exactly the fields that
        // were read.
        if (fieldIds.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (fieldIds.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, entity.name, true);
        }
        if (fieldIds.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, entity.url, true);
        }
        // Closes the object opened at start, so every field write must come before this.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

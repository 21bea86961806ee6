/*
 * Serializes the DescriptionEntity nested in UpgradeAccountEntity to and from the safe-parcel
 * format. createFromParcel reads tagged fields until the object's end. It keeps ids 1 versionCode,
 * 2 title, 3 a typed list of ReferencesEntity and 4 body, and records each matched id in a set for
 * the constructor. writeToParcel writes only the ids present in the entity's setFields, taking the
 * id 3 list from references.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity.DescriptionEntity;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity.DescriptionEntity.ReferencesEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class UpgradeAccountDescriptionEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        String body = null;
        // end bounds the loop, and absent fields stay null or 0.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        ArrayList arrayList = null;
        String title = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    title = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    // Elements are decoded with ReferencesEntity.CREATOR, and the list stays null
                    // if id 3 never appears.
                    arrayList = SafeParcelReader.createTypedList(p, header, ReferencesEntity.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    body = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(4));
                    break;
                // Unlisted ids are skipped, so extra fields do not stop decoding.
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Only an exact stop at end succeeds, and an overrun past it throws.
        if (p.dataPosition() == end) {
            return new DescriptionEntity(hashSet, versionCode, title, arrayList, body);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DescriptionEntity[size];
    }

    /**
     * The typed list write here takes no flags argument, so this method has none.
     */
    static void writeToParcel(DescriptionEntity descriptionEntity, Parcel dest) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = descriptionEntity.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, descriptionEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, descriptionEntity.title, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeTypedList(dest, 3, descriptionEntity.references, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, descriptionEntity.body, true);
        }
        // Completes the header opened at start once every present field is written.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

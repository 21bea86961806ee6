/*
 * Converts UpgradeAccountEntity objects, with nested DescriptionEntity and FormEntity objects, to
 * and from the safe-parcel format. createFromParcel only delegates to readFromParcel, which
 * returns the entity already typed. Decoding keeps ids 1 versionCode, 2 description, 4 form and 6
 * title, and records each matched id in a set for the constructor. writeToParcel writes only the
 * ids in the entity's setFields and forwards its flags to both nested writes.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity.DescriptionEntity;
import com.android.cts.gms.plus.service.v1whitelisted.models.UpgradeAccountEntity.FormEntity;

import java.util.HashSet;
import java.util.Set;

public final class UpgradeAccountEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        return readFromParcel(p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new UpgradeAccountEntity[size];
    }

    /**
     * Public and typed, so callers can decode without casting the Object that createFromParcel
     * returns.
     */
    public static UpgradeAccountEntity readFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        DescriptionEntity descriptionEntity = null;
        FormEntity formEntity = null;
        String title = null;
        // Example: a header whose low 16 bits are 4 decodes a FormEntity, while ids 3 and 5 fall
        // to the default case and are skipped.
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    // Nested objects are read with their own CREATOR, and an absent id leaves the
                    // reference null.
                    descriptionEntity = (DescriptionEntity) SafeParcelReader.createParcelable(p, header, DescriptionEntity.CREATOR);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 4:
                    formEntity = (FormEntity) SafeParcelReader.createParcelable(p, header, FormEntity.CREATOR);
                    hashSet.add(Integer.valueOf(4));
                    break;
                case 6:
                    title = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(6));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // An exact stop at end is required. Landing beyond it throws, with end named in the
        // message.
        if (p.dataPosition() == end) {
            return new UpgradeAccountEntity(hashSet, versionCode, descriptionEntity, formEntity, title);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    /**
     * flags is passed unchanged to both nested parcelable writes.
     */
    static void writeToParcel(UpgradeAccountEntity upgradeAccountEntity, Parcel dest, int flags) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = upgradeAccountEntity.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, upgradeAccountEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, upgradeAccountEntity.description, flags, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeParcelable(dest, 4, upgradeAccountEntity.form, flags, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeString(dest, 6, upgradeAccountEntity.title, true);
        }
        // Called last, with the start from the opening call, after all present fields are written.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

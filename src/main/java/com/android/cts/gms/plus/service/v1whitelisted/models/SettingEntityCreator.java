/*
 * Converts SettingEntity objects, including a nested AclEntity, to and from the safe-parcel
 * format. createFromParcel reads tagged fields until the object's end and handles ids 1
 * versionCode, 2 acl, 3 enabled, 5 key, 6 priority and 9 value. Each matched id is recorded in a
 * set given to the constructor. writeToParcel writes only the ids in the entity's setFields, and
 * it passes its flags argument through to the nested AclEntity write.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class SettingEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        String value = null;
        int priority = 0;
        // end bounds the loop. Fields that are not present keep the defaults set here: null, 0 or
        // false.
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        String key = null;
        boolean enabled = false;
        AclEntity aclEntity = null;
        int versionCode = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    // The nested object is decoded with AclEntity.CREATOR, which handles that
                    // object's own layout.
                    aclEntity = (AclEntity) SafeParcelReader.createParcelable(p, header, AclEntity.CREATOR);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    // A missing id 3 leaves enabled false, which can be told apart from an
                    // explicit false only through the set.
                    enabled = SafeParcelReader.readBoolean(p, header);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 5:
                    key = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(5));
                    break;
                case 6:
                    priority = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(6));
                    break;
                case 9:
                    value = SafeParcelReader.createString(p, header);
                    hashSet.add(Integer.valueOf(9));
                    break;
                // Gaps such as ids 4, 7 and 8 are skipped like any other unknown id.
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Only an exact match with end passes. A position past it means a field overran, and an
        // exception is thrown.
        if (p.dataPosition() == end) {
            return new SettingEntity(hashSet, versionCode, aclEntity, enabled, key, priority, value);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingEntity[size];
    }

    /**
     * flags comes from the caller's Parcelable write and is used only to forward to the AclEntity
     * write.
     */
    static void writeToParcel(SettingEntity settingEntity, Parcel dest, int flags) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = settingEntity.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, settingEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(dest, 2, settingEntity.acl, flags, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeBoolean(dest, 3, settingEntity.enabled);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(dest, 5, settingEntity.key, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeInt(dest, 6, settingEntity.priority);
        }
        if (set.contains(Integer.valueOf(9))) {
            SafeParcelWriter.writeString(dest, 9, settingEntity.value, true);
        }
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

/*
 * Encodes and decodes Settings objects, each holding a typed list of SettingEntity items, in the
 * safe-parcel format. createFromParcel reads id 1 versionCode and id 3 the list, and records the
 * matched ids in a set for the constructor. writeToParcel writes only the ids found in setFields.
 */
package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class SettingsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        // This stays null when id 3 is absent, which differs from an empty decoded list.
        ArrayList list = null;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        int versionCode = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 3:
                    // A header whose low 16 bits are 3 routes here, and each element is decoded
                    // through SettingEntity.CREATOR.
                    list = SafeParcelReader.createTypedList(p, header, SettingEntity.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Decoding succeeds only when the reads stop exactly at end.
        if (p.dataPosition() == end) {
            return new Settings(hashSet, versionCode, list);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Settings[size];
    }

    static void writeToParcel(Settings settings, Parcel dest) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.a(dest, 20293);
        Set<Integer> set = settings.setFields;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, settings.versionCode);
        }
        if (set.contains(Integer.valueOf(3))) {
            // items is written under id 3, the id that createFromParcel decodes as the list.
            SafeParcelWriter.writeTypedList(dest, 3, settings.items, true);
        }
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}

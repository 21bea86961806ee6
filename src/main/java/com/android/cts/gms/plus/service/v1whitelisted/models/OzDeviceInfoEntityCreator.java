package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds an OzDeviceInfoEntity from fields 1 to 9; ids not shown are skipped.
 */
public final class OzDeviceInfoEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set<Integer> tags = new HashSet<>();
        String hint = null;
        String summary = null;
        String label = null;
        boolean visible = false;
        boolean enabled = false;
        int order = 0;
        int priority = 0;
        int width = 0;
        int height = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                case 1:
                    // Field 1 lands in priority here, while the writer takes field 1 from
                    // versionCode.
                    priority = SafeParcelReader.readInt(parcel, readInt);
                    tags.add(1);
                    break;
                case 2:
                    order = SafeParcelReader.readInt(parcel, readInt);
                    tags.add(2);
                    break;
                case 3:
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    tags.add(3);
                    break;
                case 4:
                    visible = SafeParcelReader.readBoolean(parcel, readInt);
                    tags.add(4);
                    break;
                case 5:
                    label = SafeParcelReader.createString(parcel, readInt);
                    tags.add(5);
                    break;
                case 6:
                    summary = SafeParcelReader.createString(parcel, readInt);
                    tags.add(6);
                    break;
                case 7:
                    hint = SafeParcelReader.createString(parcel, readInt);
                    tags.add(7);
                    break;
                case 8:
                    width = SafeParcelReader.readInt(parcel, readInt);
                    tags.add(8);
                    break;
                case 9:
                    height = SafeParcelReader.readInt(parcel, readInt);
                    tags.add(9);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // Arguments are passed by position, so priority and order must stay in the
            // constructor's order.
            return new OzDeviceInfoEntity(tags, priority, order, enabled, visible, label, summary,
                    hint, width, height);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OzDeviceInfoEntity[size];
    }

    /**
     * Writes fields 1 to 9 in id order, each only when its id is in indicatorSet.
     */
    static void writeToParcel(OzDeviceInfoEntity deviceInfoEntity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set<Integer> set = deviceInfoEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, deviceInfoEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeInt(parcel, 2, deviceInfoEntity.sortOrder);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeBoolean(parcel, 3, deviceInfoEntity.enabled);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeBoolean(parcel, 4, deviceInfoEntity.visible);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, deviceInfoEntity.label, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, deviceInfoEntity.summary, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeString(parcel, 7, deviceInfoEntity.hint, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeInt(parcel, 8, deviceInfoEntity.width);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeInt(parcel, 9, deviceInfoEntity.height);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

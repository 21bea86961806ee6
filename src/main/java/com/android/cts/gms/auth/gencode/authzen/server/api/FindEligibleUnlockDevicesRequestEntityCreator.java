/*
 * Converts FindEligibleUnlockDevicesRequestEntity objects to and from a Parcel as six numbered
 * fields: version code (1), request id string (2), nested DeviceClassifierEntity (3), a long (4),
 * a boolean (5) and an int mode (6). Reading accepts any field order, keeps defaults for missing
 * fields and records present ids in a set passed to the entity. writeToParcel writes only the ids
 * in indicatorSet and forwards its flags to the nested classifier. For example, a parcel with ids
 * 1, 2 and 6 yields requestTime 0, retry false and a null classifier, and rewrites only those
 * three ids.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FindEligibleUnlockDevicesRequestEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Remains null unless field 3 is present, because the nested object is built only by its
        // creator.
        DeviceClassifierEntity deviceClassifierEntity = null;
        String requestId = null;
        long requestTime = 0;
        int mode = 0;
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        boolean retry = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast selects the field by the header's low 16 bits; a repeated id
            // overwrites the earlier value.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    requestId = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    // Delegates to DeviceClassifierEntity.CREATOR, which reads the classifier's
                    // own numbered fields inside this field's bounds.
                    deviceClassifierEntity = (DeviceClassifierEntity) SafeParcelReader.readParcelable(parcel, readInt,
                            DeviceClassifierEntity.CREATOR);
                    hashSet.add(3);
                    break;
                case 4:
                    requestTime = SafeParcelReader.readLong(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    retry = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(5);
                    break;
                case 6:
                    mode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(6);
                    break;
                // Skipping unknown ids lets a parcel with extra fields parse, but those fields are
                // not recorded and are lost on rewrite.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // An exact stop at end is required; if any field, including the nested classifier, read
        // past it, an exception is thrown.
        if (parcel.dataPosition() == end) {
            return new FindEligibleUnlockDevicesRequestEntity(hashSet, versionCode, requestId, deviceClassifierEntity, requestTime, retry, mode);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FindEligibleUnlockDevicesRequestEntity[size];
    }

    /**
     * Emits recorded fields in ascending id order; flags matter only for the nested classifier
     * write.
     */
    static void writeToParcel(FindEligibleUnlockDevicesRequestEntity findEligibleUnlockDevicesRequestEntity, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = findEligibleUnlockDevicesRequestEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, findEligibleUnlockDevicesRequestEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeString(parcel, 2, findEligibleUnlockDevicesRequestEntity.requestId, true);
        }
        if (set.contains(3)) {
            // Written only if id 3 is recorded, so the reader on the other side sees the
            // classifier exactly when it was present here.
            SafeParcelWriter.writeParcelable(parcel, 3, findEligibleUnlockDevicesRequestEntity.deviceClassifier, flags, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeLong(parcel, 4, findEligibleUnlockDevicesRequestEntity.requestTime);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeBoolean(parcel, 5, findEligibleUnlockDevicesRequestEntity.retry);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeInt(parcel, 6, findEligibleUnlockDevicesRequestEntity.mode);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts FindEligibleForPromotionRequestEntity objects to and from a Parcel: a version code (1),
 * a nested DeviceClassifierEntity (2) and a promotion type string (3). The nested object is read
 * with DeviceClassifierEntity.CREATOR and written with writeParcelable, so its own creator handles
 * its inner fields. A presence set recorded during reading is passed to the entity, and
 * writeToParcel writes only ids found in its indicatorSet.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FindEligibleForPromotionRequestEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String promotionType = null;
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        DeviceClassifierEntity deviceClassifierEntity = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header choose the field, so a header of 0x00100003 reads the
            // promotion type.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    // The nested classifier is rebuilt by DeviceClassifierEntity.CREATOR; if field
                    // 2 is absent it stays null, and id 2 is not recorded.
                    deviceClassifierEntity = (DeviceClassifierEntity) SafeParcelReader.readParcelable(parcel, readInt,
                            DeviceClassifierEntity.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    promotionType = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Success requires stopping exactly at end; overshooting means a field, possibly the
        // nested one, ran past this object, and an exception is thrown.
        if (parcel.dataPosition() == end) {
            return new FindEligibleForPromotionRequestEntity(hashSet, versionCode, deviceClassifierEntity, promotionType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FindEligibleForPromotionRequestEntity[size];
    }

    /**
     * The caller's flags are passed only to the nested parcelable write, so they reach the
     * classifier's own serialization.
     */
    static void writeToParcel(FindEligibleForPromotionRequestEntity findEligibleForPromotionRequestEntity, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = findEligibleForPromotionRequestEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, findEligibleForPromotionRequestEntity.versionCode);
        }
        if (set.contains(2)) {
            // Written only when id 2 is recorded, so a classifier left null and unrecorded
            // produces no field at all.
            SafeParcelWriter.writeParcelable(parcel, 2, findEligibleForPromotionRequestEntity.deviceClassifier, flags, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, findEligibleForPromotionRequestEntity.promotionType, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

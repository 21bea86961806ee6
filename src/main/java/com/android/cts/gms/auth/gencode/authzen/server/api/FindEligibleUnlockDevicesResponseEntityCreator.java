/*
 * Converts FindEligibleUnlockDevicesResponseEntity objects to and from a Parcel as a version code
 * (1) and two typed lists. Field 2 holds ExternalDeviceInfoEntity items and field 3 holds
 * IneligibleDeviceEntity items, each built by that type's CREATOR. A presence set recorded while
 * reading is passed to the entity, and writeToParcel writes only the lists whose ids are in
 * indicatorSet.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class FindEligibleUnlockDevicesResponseEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Stays null, not empty, when field 2 is missing, so code reading the entity must handle a
        // null list.
        ArrayList eligibleDevices = null;
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        ArrayList ineligibleDevices = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    // Each element is rebuilt with ExternalDeviceInfoEntity.CREATOR, so element
                    // fields follow that creator's numbering.
                    eligibleDevices = SafeParcelReader.readTypedList(parcel, readInt, ExternalDeviceInfoEntity.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    // Elements come from IneligibleDeviceEntity.CREATOR; if field 3 is absent this
                    // list stays null.
                    ineligibleDevices = SafeParcelReader.readTypedList(parcel, readInt, IneligibleDeviceEntity.CREATOR);
                    hashSet.add(3);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Ending exactly at end is the only success; a list read that overran the object raises an
        // exception.
        if (parcel.dataPosition() == end) {
            return new FindEligibleUnlockDevicesResponseEntity(hashSet, versionCode, eligibleDevices, ineligibleDevices);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FindEligibleUnlockDevicesResponseEntity[size];
    }

    /**
     * Writes the version and both lists in id order, each guarded by indicatorSet, between the
     * matching header calls.
     */
    static void writeToParcel(FindEligibleUnlockDevicesResponseEntity findEligibleUnlockDevicesResponseEntity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = findEligibleUnlockDevicesResponseEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, findEligibleUnlockDevicesResponseEntity.versionCode);
        }
        if (set.contains(2)) {
            // Each element is written through its own parcelable code, and the matching reader
            // must use the same element CREATOR.
            SafeParcelWriter.writeTypedList(parcel, 2, findEligibleUnlockDevicesResponseEntity.eligibleDevices, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeTypedList(parcel, 3, findEligibleUnlockDevicesResponseEntity.ineligibleDevices, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

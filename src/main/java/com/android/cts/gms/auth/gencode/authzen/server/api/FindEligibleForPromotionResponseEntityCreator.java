/*
 * Converts FindEligibleForPromotionResponseEntity objects to and from a Parcel as a version code
 * (1), a boolean (2) and a details string (3). Reading records every id it sees in a presence set
 * handed to the entity. writeToParcel emits only ids found in that set, so a parcel lacking field
 * 2 reads eligible as false and never writes it back.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FindEligibleForPromotionResponseEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String details = null;
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        int versionCode = 0;
        // Defaults to false; only field 2 in the parcel changes it.
        boolean eligible = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast takes the low 16 bits of the header as the id; fields may arrive in
            // any order.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    eligible = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    details = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(3);
                    break;
                // Unrecognised ids are skipped without recording them, so they are not written
                // back.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop stops at or after end, so only an exact match is accepted; an overrun throws
        // rather than returning a partial response.
        if (parcel.dataPosition() == end) {
            return new FindEligibleForPromotionResponseEntity(hashSet, versionCode, eligible, details);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FindEligibleForPromotionResponseEntity[size];
    }

    /**
     * Writes fields in ascending id order between the header calls, each guarded by indicatorSet.
     */
    static void writeToParcel(FindEligibleForPromotionResponseEntity findEligibleForPromotionResponseEntity, Parcel parcel) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = findEligibleForPromotionResponseEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, findEligibleForPromotionResponseEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeBoolean(parcel, 2, findEligibleForPromotionResponseEntity.eligible);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, findEligibleForPromotionResponseEntity.details, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

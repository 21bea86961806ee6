/*
 * Converts DeviceClassifierEntity objects to and from a Parcel as numbered fields: a version code
 * (1), two longs (2 and 4) and two strings (3 and 5). createFromParcel accepts the fields in any
 * order and records each id it sees in a set that is handed to the entity. writeToParcel uses that
 * same set to write back only the fields that were present. A parcel holding only ids 1 and 3
 * therefore yields an entity with primaryId 0 and secondaryType null, and rewriting it again emits
 * just ids 1 and 3.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class DeviceClassifierEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String secondaryType = null;
        String primaryType = null;
        long secondaryId = 0;
        long primaryId = 0;
        int versionCode = 0;
        // readHeader yields the position where this object's data ends, and the loop stops reading
        // once the parcel position reaches it.
        int end = SafeParcelReader.readHeader(parcel);
        HashSet hashSet = new HashSet();
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the field header as the field id, so
            // a header of 0x00080002 selects case 2; each read call still receives the full
            // header.
            switch ((char) readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 2:
                    primaryId = SafeParcelReader.readLong(parcel, readInt);
                    hashSet.add(2);
                    break;
                case 3:
                    primaryType = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    secondaryId = SafeParcelReader.readLong(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    secondaryType = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(5);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses, but those ids never enter the set and are dropped on rewrite.
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop ends once the position is at or past end, so any other position means the last
        // field read ran beyond the object's bounds; that case throws instead of returning a
        // partial entity.
        if (parcel.dataPosition() == end) {
            return new DeviceClassifierEntity(hashSet, versionCode, primaryId, primaryType, secondaryId, secondaryType);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    /**
     * Required by Parcelable.Creator so arrays of this entity can be allocated with the right
     * element type when unparceled.
     */
    @Override
    public final Object[] newArray(int size) {
        return new DeviceClassifierEntity[size];
    }

    /**
     * Writes fields in ascending id order, each one only if its id is in indicatorSet; with an
     * empty set, nothing is written between the two header calls.
     */
    static void writeToParcel(DeviceClassifierEntity deviceClassifierEntity, Parcel parcel) {
        // The start position returned here goes to finishObjectHeader at the end, so every field
        // write must happen between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = deviceClassifierEntity.indicatorSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, deviceClassifierEntity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeLong(parcel, 2, deviceClassifierEntity.primaryId);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, deviceClassifierEntity.primaryType, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeLong(parcel, 4, deviceClassifierEntity.secondaryId);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, deviceClassifierEntity.secondaryType, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Converts FinishEnrollmentRequestEntity to and from a Parcel in the SafeParcel field-by-field
 * layout. createFromParcel reads tagged fields up to the object's end position. It stores values
 * for ids 1 through 7 and records each id it saw in a set that goes to the entity constructor.
 * writeToParcel does the reverse: inside an object header it writes only the ids found in the
 * entity's fieldsSet, so a round trip keeps exactly which fields were present. Fields that are
 * never read keep their zero or null defaults.
 */
package com.android.cts.gms.auth.gencode.authzen.server.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel and newArray return Object and
 * Object[] and callers cast them.
 */
public final class FinishEnrollmentRequestEntityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int int6 = 0;
        // The returned end is the position where this object's data stops; the loop below must not
        // read past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Collects the ids actually read, so an absent field can be told apart from one written
        // with a zero or null value.
        Set hashSet = new HashSet();
        int int7 = 0;
        String string5 = null;
        DeviceClassifierEntity deviceClassifierEntity = null;
        String string4 = null;
        String string3 = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits select the field: a header of 0x00040006, for example, masks to
            // 6 and is read as int6. The full header is still passed on so SafeParcelReader can
            // interpret the rest of it.
            switch (65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    deviceClassifierEntity = (DeviceClassifierEntity) SafeParcelReader.createParcelable(parcel, header, DeviceClassifierEntity.CREATOR);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    string3 = SafeParcelReader.createString(parcel, header);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    string4 = SafeParcelReader.createString(parcel, header);
                    hashSet.add(Integer.valueOf(4));
                    break;
                case 5:
                    string5 = SafeParcelReader.createString(parcel, header);
                    hashSet.add(Integer.valueOf(5));
                    break;
                case 6:
                    int6 = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(Integer.valueOf(6));
                    break;
                case 7:
                    int7 = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(Integer.valueOf(7));
                    break;
                // Unknown ids are skipped and never added to the set, so they are dropped when the
                // entity is written back out.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Landing exactly on end means every field was consumed within bounds; any other position
        // means a field read past the object, and parsing fails.
        if (parcel.dataPosition() == end) {
            return new FinishEnrollmentRequestEntity(hashSet, versionCode, deviceClassifierEntity, string3, string4, string5, int6, int7);
        }
        throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed array of the requested length with every slot null.
        return new FinishEnrollmentRequestEntity[i];
    }

    /**
     * i carries the Parcelable write flags and is only passed on to the nested
     * DeviceClassifierEntity.
     */
    static void writeToParcel(FinishEnrollmentRequestEntity finishEnrollmentRequestEntity, Parcel parcel, int i) {
        // The returned position is what finishObjectHeader needs once all fields are written, so
        // every begin must be paired with that finish.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Only ids in fieldsSet are written: an entity parsed from a parcel that lacked id 4
        // writes nothing for id 4.
        Set set = finishEnrollmentRequestEntity.fieldsSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, finishEnrollmentRequestEntity.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeParcelable(parcel, 2, finishEnrollmentRequestEntity.deviceClassifier, i, true);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(parcel, 3, finishEnrollmentRequestEntity.string3, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(parcel, 4, finishEnrollmentRequestEntity.string4, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeString(parcel, 5, finishEnrollmentRequestEntity.string5, true);
        }
        if (set.contains(Integer.valueOf(6))) {
            SafeParcelWriter.writeInt(parcel, 6, finishEnrollmentRequestEntity.int6);
        }
        if (set.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeInt(parcel, 7, finishEnrollmentRequestEntity.int7);
        }
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

/*
 * Converts ActionTargetEntity objects to and from a Parcel in a tagged-field format. Each field is
 * a header int whose low 16 bits hold an id, followed by that field's data. createFromParcel reads
 * fields in any order up to the object's end position, records each id it sees, and passes that id
 * set with the values to the entity's constructor. writeToParcel writes only the ids held in the
 * entity's presentFields, so a round trip keeps the same present fields.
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

public final class ActionTargetEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults (0 for ints, null otherwise), and
        // their ids stay out of the set.
        int value = 0;
        ArrayList extraTextList = null;
        // end is the position where this object's data stops; the loop reads fields until the
        // parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Set hashSet = new HashSet();
        String extraText = null;
        LoggedProfileEntity loggedProfileEntity = null;
        ArrayList textList = null;
        String text = null;
        AclDetailsEntity aclDetailsEntity = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(1);
                    break;
                case 2:
                    aclDetailsEntity = (AclDetailsEntity) SafeParcelReader.createParcelable(parcel, header,
                            AclDetailsEntity.CREATOR);
                    hashSet.add(2);
                    break;
                case 5:
                    text = SafeParcelReader.createString(parcel, header);
                    hashSet.add(5);
                    break;
                case 6:
                    value = SafeParcelReader.readInt(parcel, header);
                    hashSet.add(6);
                    break;
                case 27:
                    textList = SafeParcelReader.createStringList(parcel, header);
                    hashSet.add(27);
                    break;
                case 64:
                    loggedProfileEntity = (LoggedProfileEntity) SafeParcelReader.createParcelable(parcel, header,
                            LoggedProfileEntity.CREATOR);
                    hashSet.add(64);
                    break;
                case 65:
                    extraText = SafeParcelReader.createString(parcel, header);
                    hashSet.add(65);
                    break;
                case 92:
                    extraTextList = SafeParcelReader.createStringList(parcel, header);
                    hashSet.add(92);
                    break;
                // Ids with no case, such as 3 or 4, go to skipUnknownField so the loop can
                // continue; they add nothing to the set.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops only at or past end, so any other position means the last field ran
        // beyond the object and reading fails.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        return new ActionTargetEntity(hashSet, versionCode, aclDetailsEntity, text, value, textList,
                loggedProfileEntity, extraText, extraTextList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActionTargetEntity[size];
    }

    /**
     * A field whose id is absent from presentFields is not written even if its value is non-null,
     * and reading it back gives the default. finishVariableData takes the start returned by
     * beginVariableData, so every field write must sit between the two calls. The write order
     * differs from the case order above, which is harmless because the reader dispatches on id.
     */
    static void writeToParcel(ActionTargetEntity entity, Parcel parcel, int flags) {
        // 20293 is the id of the object header
        int start = SafeParcelWriter.beginVariableData(parcel, 20293);
        Set set = entity.presentFields;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, entity.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeParcelable(parcel, 2, entity.aclDetails, flags, true);
        }
        if (set.contains(64)) {
            SafeParcelWriter.writeParcelable(parcel, 64, entity.loggedProfile, flags, true);
        }
        if (set.contains(65)) {
            SafeParcelWriter.writeString(parcel, 65, entity.extraText, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, entity.text, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeInt(parcel, 6, entity.value);
        }
        if (set.contains(92)) {
            SafeParcelWriter.writeStringList(parcel, 92, entity.extraTextList, true);
        }
        if (set.contains(27)) {
            SafeParcelWriter.writeStringList(parcel, 27, entity.textList, true);
        }
        SafeParcelWriter.finishVariableData(parcel, start);
    }
}

package com.android.cts.gms.plus.service.v1whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Parcelable creator for an account form field. Only the value's id (10) is given by its builder;
 * the others follow the fields' names in alphabetical order, which puts value at 10: 1 version,
 * 2 choices, 3 description, 4 hidden, 5 label, 6 name, 7 options, 8 primary, 9 type.
 */
public final class AccountFieldCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // readObjectHeader consumes the object header and returns the position where this object's
        // data ends. Every field must be read before that point.
        int end = SafeParcelReader.readObjectHeader(parcel);
        Set set = new HashSet();
        int versionCode = 0;
        List choices = null;
        String description = null;
        boolean hidden = false;
        AccountField.LabelEntity label = null;
        String name = null;
        List options = null;
        boolean primary = false;
        String type = null;
        AccountField.ValueEntity value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header. The whole header still goes to
            // each read call.
            int id = header & 0xffff;
            switch (id) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    choices = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    hidden = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    label = SafeParcelReader.createParcelable(parcel, header, AccountField.LabelEntity.CREATOR);
                    break;
                case 6:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    options = SafeParcelReader.createTypedList(parcel, header, AccountField.OptionsEntity.CREATOR);
                    break;
                case 8:
                    primary = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    type = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    value = SafeParcelReader.createParcelable(parcel, header, AccountField.ValueEntity.CREATOR);
                    break;
                // Unknown ids are skipped over, and continue keeps them out of set, so they are
                // never written back.
                default:
                    SafeParcelReader.skipField(parcel, header);
                    continue;
            }
            // set records each id actually read, so writeToParcel emits only those. Fields never
            // read keep 0, false or null.
            set.add(id);
        }
        // Landing past end means a field claimed more bytes than the object holds. Fail here
        // instead of returning a half-read object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
        }
        // Arguments follow the AccountField constructor, not the id order of the switch.
        return new AccountField(set, versionCode, choices, primary, name, label, hidden, options, type, value, description);
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountField[size];
    }

    /**
     * Writes only the ids in presentFields, in ascending order. With an empty set the object holds
     * just its header.
     */
    static void writeToParcel(AccountField field, Parcel parcel, int flags) {
        // start must reach finishObjectHeader below, which fills in the length the reader takes as
        // end.
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = field.presentFields;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, field.versionCode);
        }
        if (set.contains(2)) {
            SafeParcelWriter.writeStringList(parcel, 2, field.choices, true);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, field.description, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeBoolean(parcel, 4, field.hidden);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeParcelable(parcel, 5, field.label, flags, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, field.name, true);
        }
        if (set.contains(7)) {
            SafeParcelWriter.writeTypedList(parcel, 7, field.options, true);
        }
        if (set.contains(8)) {
            SafeParcelWriter.writeBoolean(parcel, 8, field.primary);
        }
        if (set.contains(9)) {
            SafeParcelWriter.writeString(parcel, 9, field.type, true);
        }
        if (set.contains(10)) {
            SafeParcelWriter.writeParcelable(parcel, 10, field.value, flags, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}

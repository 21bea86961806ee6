/*
 * Converts a Change to and from a Parcel as a sized object with four known fields: id 1 an int
 * versionCode, id 2 a boolean, id 3 a nested File and id 4 a string. createFromParcel reads fields
 * in whatever order they appear and records each id it reads in a set passed to the Change
 * constructor. writeToParcel emits, in id order, only the fields whose ids are in indicatorSet, so
 * absent fields stay absent.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ChangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These defaults (null, false, null, 0) stand for any field the parcel lacks; that field's
        // id is then also missing from the set.
        String str = null;
        boolean flag = false;
        int end = SafeParcelReader.readObjectHeader(parcel);
        Set hashSet = new HashSet();
        File file = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The id is the low 16 bits of the field header word; ids other than 1 to 4 are
            // skipped by their recorded size.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    // The nested File is rebuilt through File.CREATOR, so it follows that class's
                    // own parcel layout.
                    file = (File) SafeParcelReader.readParcelable(parcel, readInt, File.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    str = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(Integer.valueOf(4));
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Equality with end is required; a read that went past the object's end makes the parcel
        // invalid rather than returning a partial Change.
        if (parcel.dataPosition() == end) {
            return new Change(hashSet, i, flag, file, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Change[i];
    }

    /**
     * The i argument is the Parcelable write flags, which are passed on only to the nested File in
     * field 3.
     */
    static void writeToParcel(Change change, Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = change.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, change.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeBoolean(parcel, 2, change.flag);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(parcel, 3, change.file, i, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(parcel, 4, change.text, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

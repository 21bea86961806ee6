/*
 * Converts a ChangeList to and from a Parcel as a sized object with the known fields 1 (int
 * versionCode), 3 (typed list of Change), 5 (long changeNumber) and 7 (string). createFromParcel
 * reads fields until the header's end, keeps a set of the ids seen and passes it with the values
 * to the ChangeList constructor. writeToParcel writes each of these fields only when its id is in
 * indicatorSet, so a ChangeList built from a parcel writes back the same ids it was read with.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ChangeListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.readObjectHeader(parcel);
        Set hashSet = new HashSet();
        int i = 0;
        long changeNumber = 0;
        // A missing field 3 leaves the list null, not empty, and a missing field 5 leaves
        // changeNumber at 0.
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only 1, 3, 5 and 7 are recognised; ids 2, 4, 6 and any others fall to the default
            // branch and are skipped.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 3:
                    // Each list element is rebuilt through Change.CREATOR, so every element
                    // follows the Change layout in ChangeCreator.
                    arrayList = SafeParcelReader.readTypedList(parcel, readInt, Change.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 5:
                    // Field 5 is read as a long, so the writer must use writeLong for it to keep
                    // the two sides in step.
                    changeNumber = SafeParcelReader.readLong(parcel, readInt);
                    hashSet.add(Integer.valueOf(5));
                    break;
                case 7:
                    str = SafeParcelReader.readString(parcel, readInt);
                    hashSet.add(Integer.valueOf(7));
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Passing this check means no field read past the object's end.
        if (parcel.dataPosition() == end) {
            return new ChangeList(hashSet, i, arrayList, changeNumber, str);
        }
        throw new SafeParcelReadException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChangeList[i];
    }

    static void writeToParcel(ChangeList changeList, Parcel parcel) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        Set set = changeList.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(parcel, 1, changeList.versionCode);
        }
        if (set.contains(Integer.valueOf(3))) {
            // The element type must be Change, because the reader decodes field 3 only with
            // Change.CREATOR.
            SafeParcelWriter.writeTypedList(parcel, 3, changeList.changes, true);
        }
        if (set.contains(Integer.valueOf(5))) {
            SafeParcelWriter.writeLong(parcel, 5, changeList.changeNumber);
        }
        if (set.contains(Integer.valueOf(7))) {
            SafeParcelWriter.writeString(parcel, 7, changeList.text, true);
        }
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

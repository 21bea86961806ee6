/*
 * Decodes and encodes a FileLocalId: an int at id 1 plus strings at ids 3, 4 and 5. The reader
 * walks fields until the end offset, keeps each value in a local, notes its id in a set and skips
 * unknown ids. It then checks that it ended exactly at the end offset before constructing. The
 * writer emits only the ids present in fileLocalId.fieldSet.
 */
package com.android.cts.gms.drive.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class FileLocalIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Local names do not match ids: str holds field 5, str2 holds field 4 and str3 holds field
        // 3.
        String str = null;
        String str2 = null;
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readIntField(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 3:
                    str3 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(3);
                    break;
                case 4:
                    str2 = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(4);
                    break;
                case 5:
                    str = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(5);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        if (parcel.dataPosition() != readObjectEnd) {
            throw new SafeParcelReadException("Overread allowed size end=" + readObjectEnd, parcel);
        }
        // Strings are passed in id order 3, 4, 5, which is why the arguments read str3, str2, str.
        return new FileLocalId(hashSet, i, str3, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileLocalId[i];
    }

    /**
     * Each id in fieldSet maps to the same id on the read side, for example str4 written as id 4
     * is read into str2.
     */
    static void writeFileLocalId(FileLocalId fileLocalId, Parcel parcel) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        Set<Integer> set = fileLocalId.fieldSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, fileLocalId.versionCode);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeString(parcel, 3, fileLocalId.str3, true);
        }
        if (set.contains(4)) {
            SafeParcelWriter.writeString(parcel, 4, fileLocalId.str4, true);
        }
        if (set.contains(5)) {
            SafeParcelWriter.writeString(parcel, 5, fileLocalId.str5, true);
        }
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}

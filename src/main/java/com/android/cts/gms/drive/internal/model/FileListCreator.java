/*
 * Decodes and encodes a FileList with the same tagged-field layout as File. The reader loops until
 * the end offset, recognises ids 1 (int), 3 (list of File rebuilt with File.CREATOR) and 6
 * (string), and skips any other id. It records each decoded id in a set handed to the constructor.
 * The writer emits only the ids present in fileList.fieldSet.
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

public final class FileListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int i = 0;
        int readObjectEnd = SafeParcelReader.readObjectEnd(parcel);
        Set<Integer> hashSet = new HashSet<>();
        ArrayList<File> arrayList = null;
        while (parcel.dataPosition() < readObjectEnd) {
            int readInt = parcel.readInt();
            // The low 16 bits select the id, so ids 2, 4 and 5 fall to the default branch and are
            // skipped.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readIntField(parcel, readInt);
                    hashSet.add(1);
                    break;
                case 3:
                    arrayList = SafeParcelReader.readParcelableList(parcel, readInt, File.CREATOR);
                    hashSet.add(3);
                    break;
                case 6:
                    str = SafeParcelReader.readStringField(parcel, readInt);
                    hashSet.add(6);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // The loop stops once the position reaches or passes the end, so inequality here means a
        // read overran the object.
        if (parcel.dataPosition() != readObjectEnd) {
            throw new SafeParcelReadException("Overread allowed size end=" + readObjectEnd, parcel);
        }
        // An absent field stays 0 or null, and its id is missing from the set.
        return new FileList(hashSet, i, arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FileList[i];
    }

    /**
     * Writes no nested flags, since the File list at id 3 is written without them.
     */
    static void writeFileList(FileList fileList, Parcel parcel) {
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        Set<Integer> set = fileList.fieldSet;
        if (set.contains(1)) {
            SafeParcelWriter.writeInt(parcel, 1, fileList.versionCode);
        }
        if (set.contains(3)) {
            SafeParcelWriter.writeParcelableList(parcel, 3, fileList.list3, true);
        }
        if (set.contains(6)) {
            SafeParcelWriter.writeString(parcel, 6, fileList.str6, true);
        }
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}

/*
 * Converts Person.Images to and from a Parcel as tagged fields: 1 is the version code, 2 the
 * isDefault boolean, 3 a Mergedpeoplemetadata and 4 the url string. The reader loops over headers
 * until the end offset returned by validateObjectHeader, storing each recognised field and noting
 * its id in a set that goes to the constructor. writeImages writes back only the ids listed in the
 * object's indicatorSet.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.ParseException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ImagesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // isDefault starts false, so a parcel without id 2 yields false and leaves 2 out of the
        // set. Anyone checking the set can tell that case apart from an explicit false.
        boolean isDefault = false;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(p);
        Set hashSet = new HashSet();
        Mergedpeoplemetadata mergedpeoplemetadata = null;
        String url = null;
        while (p.dataPosition() < end) {
            int readInt = p.readInt();
            switch (0xffff & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(p, readInt);
                    hashSet.add(Integer.valueOf(1));
                    break;
                case 2:
                    isDefault = SafeParcelReader.readBoolean(p, readInt);
                    hashSet.add(Integer.valueOf(2));
                    break;
                case 3:
                    mergedpeoplemetadata = (Mergedpeoplemetadata) SafeParcelReader.createParcelable(p, readInt, Mergedpeoplemetadata.CREATOR);
                    hashSet.add(Integer.valueOf(3));
                    break;
                case 4:
                    url = SafeParcelReader.createString(p, readInt);
                    hashSet.add(Integer.valueOf(4));
                    break;
                default:
                    // An unrecognised id, for example 5, is skipped and the loop carries on
                    // instead of failing the whole parse.
                    SafeParcelReader.skipUnknownField(p, readInt);
                    break;
            }
        }
        if (p.dataPosition() == end) {
            return new Person.Images(hashSet, versionCode, isDefault, mergedpeoplemetadata, url);
        }
        throw new ParseException("Overread allowed size end=" + end, p);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Person.Images[size];
    }

    static void writeImages(Person.Images object, Parcel dest, int flags) {
        int start = SafeParcelWriter.beginVariableData(dest, 20293);
        Set set = object.indicatorSet;
        if (set.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, object.versionCode);
        }
        if (set.contains(Integer.valueOf(2))) {
            // The boolean is written only when id 2 is in the set; otherwise the reader falls back
            // to its false default.
            SafeParcelWriter.writeBoolean(dest, 2, object.isDefault);
        }
        if (set.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeParcelable(dest, 3, object.metadata, flags, true);
        }
        if (set.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeString(dest, 4, object.url, true);
        }
        SafeParcelWriter.finishVariableData(dest, start);
    }
}

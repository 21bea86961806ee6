/*
 * Reads and writes ImageReferenceImpl in the same tagged layout: the version code as an int at id
 * 1, a type int at id 2, a url string at id 3 and a byte array at id 4. fieldSet records which of
 * these arrived, and the writer emits exactly those ids. The writer takes no flags because none of
 * the fields is a nested parcelable.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.HashSet;
import java.util.Set;

public final class ImageReferenceImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        int versionCode = 0;
        // Stays 0 when id 2 is absent. In that case fieldSet lacks 2, so the writer does not emit
        // this default.
        int type = 0;
        String url = null;
        byte[] data = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            // Field ids come from the low 16 bits of each header. A repeated id overwrites the
            // earlier value.
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    type = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                case 3: {
                    url = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(3));
                    break;
                }
                case 4: {
                    data = SafeParcelReader.createByteArray(p, header);
                    fieldSet.add(Integer.valueOf(4));
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // A position beyond end means a field read past the object's bounds, so the object is
        // rejected.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        return new ImageReferenceImpl(fieldSet, versionCode, type, url, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageReferenceImpl[size];
    }

    /**
     * Fields go out in id order 1 to 4, each only if it is in fieldSet. An object with an empty
     * set still gets a header, with no fields between begin and finish.
     */
    static void writeToParcel(ImageReferenceImpl se, Parcel dest) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = se.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, se.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeInt(dest, 2, se.type);
        }

        if(fieldSet.contains(Integer.valueOf(3))) {
            SafeParcelWriter.writeString(dest, 3, se.url, true);
        }

        if(fieldSet.contains(Integer.valueOf(4))) {
            SafeParcelWriter.writeByteArray(dest, 4, se.data, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}

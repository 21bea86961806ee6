/*
 * Reads and writes LegacyFieldsImpl, which carries only a version code at id 1 and one string at
 * id 2. createFromParcel records each id it meets in fieldSet, and writeToParcel emits just those
 * ids. A parcel holding only id 2 therefore yields an object whose written form also lacks id 1.
 */
package com.android.cts.gms.people.identity.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelReadException;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelReader;
import com.android.cts.gms.common.internal.safeparcel.SafeParcelWriter;
import com.android.cts.gms.people.identity.internal.models.PersonImpl.LegacyFieldsImpl;

import java.util.HashSet;
import java.util.Set;

public final class LegacyFieldsImplCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = SafeParcelReader.validateObjectHeader(p);
        Set fieldSet = new HashSet();
        int versionCode = 0;
        // Remains null unless id 2 is present. The set then lacks 2, so null is not written back.
        String value = null;
        while(p.dataPosition() < end) {
            int header = p.readInt();
            switch(0xFFFF & header) {
                case 1: {
                    versionCode = SafeParcelReader.readInt(p, header);
                    fieldSet.add(Integer.valueOf(1));
                    break;
                }
                case 2: {
                    value = SafeParcelReader.createString(p, header);
                    fieldSet.add(Integer.valueOf(2));
                    break;
                }
                default: {
                    // Any id other than 1 or 2 is skipped and left out of fieldSet.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
                }
            }
        }

        // Rejects a parcel whose last field extended beyond this object's end.
        if(p.dataPosition() != end) {
            throw new SafeParcelReadException("Overread allowed size end=" + end, p);
        }

        return new LegacyFieldsImpl(fieldSet, versionCode, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LegacyFieldsImpl[size];
    }

    /**
     * There is no flags parameter because neither field nests a parcelable.
     */
    static void writeToParcel(LegacyFieldsImpl se, Parcel dest) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest, 20293);
        Set fieldSet = se.fieldSet;
        if(fieldSet.contains(Integer.valueOf(1))) {
            SafeParcelWriter.writeInt(dest, 1, se.versionCode);
        }

        if(fieldSet.contains(Integer.valueOf(2))) {
            SafeParcelWriter.writeString(dest, 2, se.value, true);
        }

        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}

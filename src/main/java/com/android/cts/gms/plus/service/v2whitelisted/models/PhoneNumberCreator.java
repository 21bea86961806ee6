/*
 * Parcels PhoneNumber objects as three tagged fields: an int type, a number string and a nested
 * InternationalizationData. createFromParcel records each id it reads in setFieldIds and rejects a
 * read that overruns the bound. writePhoneNumber writes the present ids in order 1 to 3 and
 * forwards its flags to the nested write. The nested field is read through
 * InternationalizationData.CREATOR, so its layout is the one that InternationalizationDataCreator
 * handles.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.HashSet;
import java.util.Set;

public final class PhoneNumberCreator implements Parcelable.Creator<Mergedpeoplephoneextendeddata.PhoneNumber> {

    @Override
    public final Mergedpeoplephoneextendeddata.PhoneNumber createFromParcel(Parcel in) {
        int type = 0;
        String number = null;
        // This stays null when id 3 does not appear in the parcel.
        Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData internationalizationData = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The id is the header's low 16 bits. For example, 0x00300003 gives 3 and selects the
            // nested data.
            switch (0xFFFF & header) {
                case 1:
                    type = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    number = a_2.o(in, header);
                    setFieldIds.add(2);
                    break;
                case 3:
                    // The nested value is read with InternationalizationData.CREATOR and then
                    // cast, so that creator must produce InternationalizationData instances.
                    internationalizationData = (Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData) a_2.a(in,
                            header, Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData.CREATOR);
                    setFieldIds.add(3);
                    break;
                default:
                    // Other ids go to a_2.b and are left out of setFieldIds.
                    a_2.b(in, header);
                    break;
            }
        }
        // b_2 is thrown when reading passed end.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        return new Mergedpeoplephoneextendeddata.PhoneNumber(setFieldIds, type, number, internationalizationData);
    }

    @Override
    public final Mergedpeoplephoneextendeddata.PhoneNumber[] newArray(int size) {
        return new Mergedpeoplephoneextendeddata.PhoneNumber[size];
    }

    /**
     * The flags are used only for the nested internationalization data. The type and number writes
     * ignore them.
     */
    static void writePhoneNumber(Mergedpeoplephoneextendeddata.PhoneNumber instance, Parcel out, int flags) {
        // The result of c_2.a must reach c_2.b after the last field is written.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.a(out, 2, instance.number, true);
        }
        if (fieldSet.contains(3)) {
            c_2.a(out, 3, instance.internationalizationData, flags, true);
        }
        c_2.b(out, i);
    }
}

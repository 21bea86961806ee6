/*
 * Parcels ShortCode objects as three tagged fields: an int type under id 1, a number string under
 * id 2 and a label string under id 3. createFromParcel reads headers up to the bound, keeps those
 * ids and records them in setFieldIds. writeShortCode writes back only the ids in that set, in
 * ascending order, between its c_2.a and c_2.b calls.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.HashSet;
import java.util.Set;

public final class ShortCodeCreator implements Parcelable.Creator<Mergedpeoplephoneextendeddata.ShortCode> {

    @Override
    public final Mergedpeoplephoneextendeddata.ShortCode createFromParcel(Parcel in) {
        // These defaults stay when an id is absent, and that id is then missing from the set.
        int type = 0;
        String number = null;
        String label = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Masking keeps the low 16 bits, so a header of 0x00200003 gives 3 and reads the
            // label.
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
                    label = a_2.o(in, header);
                    setFieldIds.add(3);
                    break;
                default:
                    // Any id other than 1, 2 or 3 goes to a_2.b and is not recorded.
                    a_2.b(in, header);
                    break;
            }
        }
        // A read that goes past end throws b_2 rather than returning a ShortCode.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        return new Mergedpeoplephoneextendeddata.ShortCode(setFieldIds, type, number, label);
    }

    @Override
    public final Mergedpeoplephoneextendeddata.ShortCode[] newArray(int size) {
        return new Mergedpeoplephoneextendeddata.ShortCode[size];
    }

    static void writeShortCode(Mergedpeoplephoneextendeddata.ShortCode instance, Parcel out) {
        // The handle from c_2.a is passed to c_2.b once the fields are written, so a new field
        // must be written between the two calls.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.a(out, 2, instance.number, true);
        }
        if (fieldSet.contains(3)) {
            c_2.a(out, 3, instance.label, true);
        }
        c_2.b(out, i);
    }
}

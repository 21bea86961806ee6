/*
 * Parcels the seven fields of PhoneNumber.InternationalizationData, which has ids 1 to 7. Two of
 * the fields are ints, one is a boolean and four are strings. createFromParcel dispatches each
 * header on its low 16 bits and stores the value in a local variable. It adds the id to
 * setFieldIds, then checks that reading stopped at the bound before constructing the object.
 * writeInternationalizationData writes the present ids back in ascending order. Because presence
 * is tracked in the set, an absent field and a field carrying its default value are written
 * differently.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.HashSet;
import java.util.Set;

public final class InternationalizationDataCreator
        implements Parcelable.Creator<Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData> {

    @Override
    public final Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData createFromParcel(Parcel in) {
        int format = 0;
        int countryCodeSource = 0;
        String countryCode = null;
        // false is also the value when id 4 is absent, so only setFieldIds shows whether false was
        // actually sent.
        boolean hasNationalPrefix = false;
        String nationalPrefix = null;
        String regionCode = null;
        String formattedNumber = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        // If a header's id repeats, the later value replaces the earlier one in the local
        // variable.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // For example, a header of 0x00040004 gives 0xFFFF & 0x00040004 = 4, so the boolean is
            // read.
            switch (0xFFFF & header) {
                case 1:
                    format = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    countryCodeSource = a_2.f(in, header);
                    setFieldIds.add(2);
                    break;
                case 3:
                    countryCode = a_2.o(in, header);
                    setFieldIds.add(3);
                    break;
                case 4:
                    // The boolean is read with a_2.c, unlike the ints on ids 1 and 2, which use
                    // a_2.f.
                    hasNationalPrefix = a_2.c(in, header);
                    setFieldIds.add(4);
                    break;
                case 5:
                    nationalPrefix = a_2.o(in, header);
                    setFieldIds.add(5);
                    break;
                case 6:
                    regionCode = a_2.o(in, header);
                    setFieldIds.add(6);
                    break;
                case 7:
                    formattedNumber = a_2.o(in, header);
                    setFieldIds.add(7);
                    break;
                default:
                    // Ids above 7, or any other unmatched id, go to a_2.b and do not enter
                    // setFieldIds.
                    a_2.b(in, header);
                    break;
            }
        }
        // A read that ends beyond end throws b_2 before any object is built.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        // The constructor takes setFieldIds first, followed by the values in id order 1 to 7.
        return new Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData(setFieldIds, format,
                countryCodeSource, countryCode, hasNationalPrefix, nationalPrefix, regionCode, formattedNumber);
    }

    @Override
    public final Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData[] newArray(int size) {
        return new Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData[size];
    }

    static void writeInternationalizationData(Mergedpeoplephoneextendeddata.PhoneNumber.InternationalizationData instance,
            Parcel out) {
        // Every conditional write below has to sit between this c_2.a call and the c_2.b call that
        // receives its result.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.format);
        }
        if (fieldSet.contains(2)) {
            c_2.b(out, 2, instance.countryCodeSource);
        }
        if (fieldSet.contains(3)) {
            c_2.a(out, 3, instance.countryCode, true);
        }
        // The boolean is written with the three-argument c_2.a overload, which takes no trailing
        // true.
        if (fieldSet.contains(4)) {
            c_2.a(out, 4, instance.hasNationalPrefix);
        }
        if (fieldSet.contains(5)) {
            c_2.a(out, 5, instance.nationalPrefix, true);
        }
        if (fieldSet.contains(6)) {
            c_2.a(out, 6, instance.regionCode, true);
        }
        if (fieldSet.contains(7)) {
            c_2.a(out, 7, instance.formattedNumber, true);
        }
        c_2.b(out, i);
    }
}

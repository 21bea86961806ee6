/*
 * Parcels PeopleList objects as tagged fields. The ids are 1, 2, 3, 5, 6, 7 and 8. Id 3 carries a
 * list of Person values decoded with Person.CREATOR, and ids 1 and 8 carry ints. createFromParcel
 * builds setFieldIds from the ids it actually reads. writePeopleList walks the same ids in
 * ascending order and writes only those present in the instance's set. The value returned by c_2.a
 * is kept until c_2.b closes the write.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PeopleListCreator implements Parcelable.Creator<PeopleList> {

    @Override
    public final PeopleList createFromParcel(Parcel in) {
        int type = 0;
        String description = null;
        // This stays null when id 3 is absent, so callers see null rather than an empty list.
        ArrayList<Person> contacts = null;
        String ownerId = null;
        String ownerName = null;
        String title = null;
        // Both count and type default to 0. Only the presence of ids 1 and 8 in setFieldIds tells
        // a sent 0 from an absent field.
        int count = 0;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits pick the case; a header of 0x00080008 gives 8 and is read as count.
            switch (0xFFFF & header) {
                case 1:
                    type = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    description = a_2.o(in, header);
                    setFieldIds.add(2);
                    break;
                case 3:
                    // Each contact is decoded by Person.CREATOR, so the Person layout must match
                    // what that creator reads.
                    contacts = a_2.c(in, header, Person.CREATOR);
                    setFieldIds.add(3);
                    break;
                case 5:
                    ownerId = a_2.o(in, header);
                    setFieldIds.add(5);
                    break;
                case 6:
                    ownerName = a_2.o(in, header);
                    setFieldIds.add(6);
                    break;
                case 7:
                    title = a_2.o(in, header);
                    setFieldIds.add(7);
                    break;
                case 8:
                    count = a_2.f(in, header);
                    setFieldIds.add(8);
                    break;
                default:
                    // There is no case for id 4, so a field with id 4 is handled here along with
                    // any other unknown id, and it is not recorded.
                    a_2.b(in, header);
                    break;
            }
        }
        // Reading beyond end throws b_2 instead of returning a PeopleList.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        // The constructor arguments follow the id order 1, 2, 3, 5, 6, 7, 8, after setFieldIds.
        return new PeopleList(setFieldIds, type, description, contacts, ownerId, ownerName, title,
                count);
    }

    @Override
    public final PeopleList[] newArray(int size) {
        return new PeopleList[size];
    }

    static void writePeopleList(PeopleList instance, Parcel out) {
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.a(out, 2, instance.description, true);
        }
        if (fieldSet.contains(3)) {
            // The contacts list is written with c_2.c, and its id must be in the set even when the
            // list is null.
            c_2.c(out, 3, instance.contacts, true);
        }
        if (fieldSet.contains(5)) {
            c_2.a(out, 5, instance.ownerId, true);
        }
        if (fieldSet.contains(6)) {
            c_2.a(out, 6, instance.ownerName, true);
        }
        if (fieldSet.contains(7)) {
            c_2.a(out, 7, instance.title, true);
        }
        if (fieldSet.contains(8)) {
            c_2.b(out, 8, instance.count);
        }
        c_2.b(out, i);
    }
}

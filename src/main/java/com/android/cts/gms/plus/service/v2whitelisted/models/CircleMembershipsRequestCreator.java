/*
 * Parcels the top-level PeopleMutateCircleMembershipsRequestEntity, which holds an int type under
 * id 1 and a list of ItemsEntity under id 2. createFromParcel collects the ids it reads into a set
 * that is passed to the constructor. writeCircleMembershipsRequest writes a field only if its id
 * is in that set. Each list element is read through ItemsEntity.CREATOR, so this file depends on
 * the layout that CircleMembershipsItemCreator reads.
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

public final class CircleMembershipsRequestCreator implements
        Parcelable.Creator<PeopleMutateCircleMembershipsRequestEntity> {

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity createFromParcel(Parcel in) {
        int type = 0;
        // When id 2 never appears, items stays null rather than becoming an empty list.
        ArrayList<PeopleMutateCircleMembershipsRequestEntity.ItemsEntity> items = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The field id is the header's low 16 bits; a header of 0x00400002 gives 2 and reads
            // the item list.
            switch (0xFFFF & header) {
                case 1:
                    type = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    // Each element is decoded with ItemsEntity.CREATOR, so a change to the item
                    // layout must be matched in CircleMembershipsItemCreator.
                    items = a_2.c(in, header, PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CREATOR);
                    setFieldIds.add(2);
                    break;
                default:
                    // Any id other than 1 or 2 goes to a_2.b and is not recorded.
                    a_2.b(in, header);
                    break;
            }
        }
        // b_2 is thrown if reading ran past end.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        return new PeopleMutateCircleMembershipsRequestEntity(setFieldIds, type, items);
    }

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity[] newArray(int size) {
        return new PeopleMutateCircleMembershipsRequestEntity[size];
    }

    static void writeCircleMembershipsRequest(PeopleMutateCircleMembershipsRequestEntity instance, Parcel out) {
        // Both fields are written between c_2.a and c_2.b, and the list is written with c_2.c.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.c(out, 2, instance.items, true);
        }
        c_2.b(out, i);
    }
}

/*
 * Parcels ItemsEntity objects as tagged fields: an int type, the label and value strings, and a
 * nested CircleMemberIdEntity. createFromParcel fills local variables while walking the headers up
 * to a bound, then builds one entity from them and from the set of ids it read. writeItemsEntity
 * mirrors that layout. It emits only the ids present in the entity's setFieldIds and passes its
 * flags on to the nested member. The member field is read through CircleMemberIdEntity.CREATOR, so
 * the layout of the nested field is the one that CircleMemberIdCreator handles.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.HashSet;
import java.util.Set;

public final class CircleMembershipsItemCreator
        implements Parcelable.Creator<PeopleMutateCircleMembershipsRequestEntity.ItemsEntity> {

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity.ItemsEntity createFromParcel(Parcel in) {
        int type = 0;
        String label = null;
        // This stays null when id 3 is absent, and the entity then receives no member.
        PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity member = null;
        String value = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Masking keeps the low 16 bits as the field id. For example, 0x00200003 selects case
            // 3, the nested member.
            switch (0xFFFF & header) {
                case 1:
                    type = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    label = a_2.o(in, header);
                    setFieldIds.add(2);
                    break;
                case 3:
                    // The nested value is decoded through the CREATOR passed to a_2.a and is then
                    // cast, so that creator must produce CircleMemberIdEntity instances.
                    member = (PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity) a_2.a(in,
                            header, PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity.CREATOR);
                    setFieldIds.add(3);
                    break;
                case 4:
                    value = a_2.o(in, header);
                    setFieldIds.add(4);
                    break;
                default:
                    // Unknown ids go to a_2.b and are left out of setFieldIds, so they are dropped
                    // on the next write.
                    a_2.b(in, header);
                    break;
            }
        }
        // Reading past end throws b_2, so no partly read item reaches the caller.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        return new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity(setFieldIds, type, label, member, value);
    }

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity.ItemsEntity[] newArray(int size) {
        return new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity[size];
    }

    static void writeItemsEntity(PeopleMutateCircleMembershipsRequestEntity.ItemsEntity instance, Parcel out,
            int flags) {
        // The handle from c_2.a must be passed back to c_2.b after the last field, so new fields
        // have to be written between these calls.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.a(out, 2, instance.label, true);
        }
        if (fieldSet.contains(3)) {
            // The flags received by writeItemsEntity are forwarded only to this nested write. The
            // scalar and string fields do not use them.
            c_2.a(out, 3, instance.member, flags, true);
        }
        if (fieldSet.contains(4)) {
            c_2.a(out, 4, instance.value, true);
        }
        c_2.b(out, i);
    }
}

/*
 * Converts CircleMemberIdEntity objects to and from an Android Parcel as a sequence of tagged
 * fields. createFromParcel reads headers up to the bound returned by a_2.a and keeps values for
 * ids 1 to 4. It records each id it reads in setFieldIds. writeCircleMemberId writes only the ids
 * found in that set, so which fields were present survives a write and read round trip. newArray
 * only allocates an empty array of the requested size.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.common.internal.safeparcel.a_2;
import com.android.cts.gms.common.internal.safeparcel.b_2;
import com.android.cts.gms.common.internal.safeparcel.c_2;

import java.util.HashSet;
import java.util.Set;

public final class CircleMemberIdCreator
        implements Parcelable.Creator<PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity> {

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity createFromParcel(Parcel in) {
        // These defaults remain when a field is absent, and that field's id is then missing from
        // setFieldIds.
        int type = 0;
        String accountId = null;
        String name = null;
        String email = null;
        int end = a_2.a(in);
        Set<Integer> setFieldIds = new HashSet<Integer>();
        // Fields can arrive in any order. A repeated id overwrites the earlier value, while the
        // set still holds that id only once.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Only the low 16 bits of the header select the field: for a header of 0x00100002,
            // 0xFFFF & 0x00100002 gives 2, which is the accountId case.
            switch (0xFFFF & header) {
                case 1:
                    type = a_2.f(in, header);
                    setFieldIds.add(1);
                    break;
                case 2:
                    accountId = a_2.o(in, header);
                    setFieldIds.add(2);
                    break;
                case 3:
                    name = a_2.o(in, header);
                    setFieldIds.add(3);
                    break;
                case 4:
                    email = a_2.o(in, header);
                    setFieldIds.add(4);
                    break;
                default:
                    // Ids outside 1 to 4 go to a_2.b with their header and are not added to
                    // setFieldIds, so writeCircleMemberId never writes them back.
                    a_2.b(in, header);
                    break;
            }
        }
        // A read that ends past the bound throws b_2 instead of returning an entity. A read that
        // stops exactly at end passes this check.
        if (in.dataPosition() != end) {
            throw new b_2("Overread allowed size end=" + end, in);
        }
        return new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity(setFieldIds, type,
                accountId, name, email);
    }

    @Override
    public final PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity[] newArray(int size) {
        return new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity[size];
    }

    static void writeCircleMemberId(PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity instance,
            Parcel out) {
        // The value that c_2.a returns is handed to c_2.b after the last field, so every field
        // write must stay between these two calls.
        int i = c_2.a(out, 20293);
        Set<Integer> fieldSet = instance.setFieldIds;
        // Fields are written in ascending id order and only when their id is in the set. A string
        // that is null is still passed to c_2.a when its id is present.
        if (fieldSet.contains(1)) {
            c_2.b(out, 1, instance.type);
        }
        if (fieldSet.contains(2)) {
            c_2.a(out, 2, instance.accountId, true);
        }
        if (fieldSet.contains(3)) {
            c_2.a(out, 3, instance.name, true);
        }
        if (fieldSet.contains(4)) {
            c_2.a(out, 4, instance.email, true);
        }
        c_2.b(out, i);
    }
}

package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleMembershipsRequestCreator. */
public class PeopleMutateCircleMembershipsRequestEntity implements Parcelable {
    public static final CircleMembershipsRequestCreator CREATOR = new CircleMembershipsRequestCreator();

    public final Set setFieldIds;
    public final int type;
    public final List items;

    public PeopleMutateCircleMembershipsRequestEntity(Set setFieldIds, int type, List items) {
        this.setFieldIds = setFieldIds;
        this.type = type;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CircleMembershipsRequestCreator.writeCircleMembershipsRequest(this, dest);
    }

    public static class ItemsEntity implements Parcelable, CircleMembershipsItem {
        public static final CircleMembershipsItemCreator CREATOR = new CircleMembershipsItemCreator();

        public final Set setFieldIds;
        public final int type;
        public final String label;
        public final PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity member;
        public final String value;

        public ItemsEntity(Set setFieldIds, int type, String label, PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity member, String value) {
            this.setFieldIds = setFieldIds;
            this.type = type;
            this.label = label;
            this.member = member;
            this.value = value;
        }

        public ItemsEntity(Set setFieldIds, String label, PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity member, String value) {
            this(setFieldIds, 1, label, member, value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CircleMembershipsItemCreator.writeItemsEntity(this, dest, flags);
        }

        public static class CircleMemberIdEntity implements Parcelable {
            public static final CircleMemberIdCreator CREATOR = new CircleMemberIdCreator();

            public final Set setFieldIds;
            public final int type;
            public final String accountId;
            public final String name;
            public final String email;

            public CircleMemberIdEntity(Set setFieldIds, int type, String accountId, String name, String email) {
                this.setFieldIds = setFieldIds;
                this.type = type;
                this.accountId = accountId;
                this.name = name;
                this.email = email;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                CircleMemberIdCreator.writeCircleMemberId(this, dest);
            }
        }
    }
}

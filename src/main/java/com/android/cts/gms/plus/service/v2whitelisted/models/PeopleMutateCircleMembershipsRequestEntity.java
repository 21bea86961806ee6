package com.android.cts.gms.plus.service.v2whitelisted.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/** A plus server model read and written as a safe parcel; the safe-parcel layout is in CircleMembershipsRequestCreator. */
public class PeopleMutateCircleMembershipsRequestEntity implements Parcelable {
    /**
     * Android finds the unparcelling code through this public static CREATOR field.
     */
    public static final CircleMembershipsRequestCreator CREATOR = new CircleMembershipsRequestCreator();

    public final Set setFieldIds;
    public final int type;
    public final List items;

    public PeopleMutateCircleMembershipsRequestEntity(Set setFieldIds, int type, List items) {
        this.setFieldIds = setFieldIds;
        this.type = type;
        this.items = items;
    }

    public PeopleMutateCircleMembershipsRequestEntity(Set setFieldIds, List items) {
        // A request built here gets type 1.
        this(setFieldIds, 1, items);
    }

    /** The request's JSON, as the people server reads it: its items (field 2). */
    @Override
    public String toString() {
        try {
            org.json.JSONArray array = new org.json.JSONArray();
            // Each item's toString must give JSON object text. Any other text fails in the
            // JSONObject constructor and comes out as IllegalStateException. A null items list
            // throws NullPointerException here.
            for (Object item : items) {
                // Parsing the item's text back into an object nests it as JSON. Putting the string
                // itself would send it as a quoted string.
                array.put(new org.json.JSONObject(item.toString()));
            }
            // An empty items list still sends "items" as an empty array. setFieldIds is not
            // consulted.
            return new org.json.JSONObject().put("items", array).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CircleMembershipsRequestCreator.writeCircleMembershipsRequest(this, dest);
    }

    /**
     * One change of one member's circles. toString writes its three values whatever setFieldIds
     * holds.
     */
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
            // An item built here gets type 1.
            this(setFieldIds, 1, label, member, value);
        }

        /** The item's JSON: the circle (field 2), the member (3) and the change, add or remove (4). */
        @Override
        public String toString() {
            try {
                // A null label, member or value drops its key, because org.json's put removes the
                // mapping for null. The member is re-parsed from its own JSON so that it nests as
                // an object.
                return new org.json.JSONObject().put("circleId", label)
                        .put("member", member == null ? null : new org.json.JSONObject(member.toString()))
                        .put("operation", value).toString();
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CircleMembershipsItemCreator.writeItemsEntity(this, dest, flags);
        }

        /**
         * Identifies one member. toString writes each of its three values that is non-null and
         * ignores setFieldIds.
         */
        public static class CircleMemberIdEntity implements Parcelable, CircleMemberId {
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

            public CircleMemberIdEntity(Set setFieldIds, String accountId, String name, String email) {
                // A member id built here gets type 1.
                this(setFieldIds, 1, accountId, name, email);
            }

            /**
             * The member's JSON: an email (field 2) with its display name (3), or a gaia id (4), as
             * the people operation sets them.
             */
            @Override
            public String toString() {
                try {
                    // Keys follow field order: field 2 is written as email, 3 as displayName and 4
                    // as gaiaId. Null values drop their key, so a member with only field 2 set
                    // sends just the email key.
                    return new org.json.JSONObject().put("email", accountId).put("displayName", name)
                            .put("gaiaId", email).toString();
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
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

/*
 * Builds a CircleMembershipsItem one field at a time. Each setter stores its value, adds a fixed
 * id to setFieldIds and returns the builder so calls can be chained. build passes the set and the
 * three values to the ItemsEntity constructor.
 */
package com.android.cts.gms.plus.service.v2whitelisted.models;

import java.util.HashSet;
import java.util.Set;

public final class ItemsEntityBuilder {

    /**
     * Calling a setter twice leaves a single id in this set and keeps the last value.
     */
    private final Set<Integer> setFieldIds = new HashSet<Integer>();
    private String value;
    private PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity member;
    private String label;

    public ItemsEntityBuilder() {
    }

    /**
     * This setter records id 2.
     */
    public final ItemsEntityBuilder setValue(String fieldValue) {
        this.value = fieldValue;
        setFieldIds.add(2);
        return this;
    }

    /**
     * The cast requires fieldValue to be a CircleMemberIdEntity or null. Any other CircleMemberId
     * implementation throws ClassCastException. This setter records id 3.
     */
    public final ItemsEntityBuilder setMember(CircleMemberId fieldValue) {
        this.member = (PeopleMutateCircleMembershipsRequestEntity.ItemsEntity.CircleMemberIdEntity) fieldValue;
        setFieldIds.add(3);
        return this;
    }

    /**
     * This setter records id 4.
     */
    public final ItemsEntityBuilder setLabel(String fieldValue) {
        this.label = fieldValue;
        setFieldIds.add(4);
        return this;
    }

    /**
     * Fields whose setters were never called keep the value null and are not in the set passed to
     * the constructor.
     */
    public final CircleMembershipsItem build() {
        return new PeopleMutateCircleMembershipsRequestEntity.ItemsEntity(setFieldIds, value, member, label);
    }
}

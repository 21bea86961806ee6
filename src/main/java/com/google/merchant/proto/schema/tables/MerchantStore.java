package com.google.merchant.proto.schema.tables;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps no field and skips what it reads.
 */
public final class MerchantStore {
    /**
     * Public, static and final, so every table that points here reaches this one object.
     */
    public static final Metadata defaultInstance = new Metadata();

    /**
     * Private, so no instance is made; only the static field is used.
     */
    private MerchantStore() {
    }
}

package com.google.location.tables;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps no field and skips what it reads.
 */
public final class SubscriptionFieldTables {
    /**
     * This is one shared static instance, so every message that points here reads the same empty
     * table.
     */
    public static final Metadata subscriptionRootTable = new Metadata();

    private SubscriptionFieldTables() {
    }
}

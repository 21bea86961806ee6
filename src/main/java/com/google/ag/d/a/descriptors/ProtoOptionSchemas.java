package com.google.ag.d.a.descriptors;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps no field and skips what it reads.
 */
public final class ProtoOptionSchemas {
    /**
     * Six separate Metadata instances, each made empty when the class loads. Nothing in this file
     * adds fields to any of them.
     */
    public static final Metadata optionSchemaA = new Metadata();
    public static final Metadata optionSchemaB = new Metadata();
    public static final Metadata optionSchemaC = new Metadata();
    public static final Metadata optionSchemaD = new Metadata();
    public static final Metadata optionSchemaE = new Metadata();
    public static final Metadata optionSchemaF = new Metadata();

    /**
     * No instances; only the static tables are used.
     */
    private ProtoOptionSchemas() {
    }
}

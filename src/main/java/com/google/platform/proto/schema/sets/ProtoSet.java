package com.google.platform.proto.schema.sets;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field table that other tables point at. Its entries are not known from this code, so it holds
 * none: a message over it keeps no field and skips what it reads.
 */
public final class ProtoSet {
    /**
     * Holds no entries, so every field number reads as kind 0 (unnamed) through this table.
     */
    public static final Metadata protoDescriptor = new Metadata();

    private ProtoSet() {
    }
}

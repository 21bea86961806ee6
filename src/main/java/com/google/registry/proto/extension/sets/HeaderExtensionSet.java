package com.google.registry.proto.extension.sets;

import com.google.messages.runtime.metadata.fields.Metadata;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps no field and skips what it reads.
 */
public final class HeaderExtensionSet {
    /**
     * Holds no entries, so every field number reads as kind 0 (unnamed) through it.
     */
    public static final Metadata registry = new Metadata();

    private HeaderExtensionSet() {
    }
}

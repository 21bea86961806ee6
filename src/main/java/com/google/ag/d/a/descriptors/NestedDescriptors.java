/*
 * Defines NESTED, a two-entry descriptor that ListDescriptors reads, and NESTED_LIST, whose
 * number-1 entry nests the private NESTED_HELPER and whose number-2 entry has a null third
 * argument.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.Metadata;

public final class NestedDescriptors {
    public static final Metadata NESTED = new Metadata();
    private static Metadata NESTED_HELPER = new Metadata();
    public static final Metadata NESTED_LIST = new Metadata();

    //Static initializer
    static {
        // Register the fields of each descriptor
        NESTED.addField(275, 1, null).addField(545, 2, null);
        NESTED_HELPER.addField(548, 1, null).addField(548, 2, null);
        NESTED_LIST.addField(1051, 1, NESTED_HELPER).addField(548, 2, null);
    }
}

/*
 * Defines two public descriptors, EXTENSION and EXTENSION_ALT, each with a number-1 entry and a
 * number-2 entry that nests a private descriptor holding numbers 3 and 4. EXTENSION also nests
 * SimpleDescriptors.SIMPLE, and reading that field initializes SimpleDescriptors if nothing has
 * yet.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.Metadata;

public final class ExtensionDescriptors {
    public static final Metadata EXTENSION = new Metadata();
    private static Metadata EXTENSION_HELPER = new Metadata();
    public static final Metadata EXTENSION_ALT = new Metadata();
    private static Metadata EXTENSION_DETAIL = new Metadata();

    //Static initializer
    static {
        // Register the fields of each descriptor
        EXTENSION.addField(283, 1, SimpleDescriptors.SIMPLE).addField(538, 2, EXTENSION_HELPER);
        EXTENSION_HELPER.addField(292, 3, null).addField(292, 4, null);
        EXTENSION_ALT.addField(286, 1, null).addField(538, 2, EXTENSION_DETAIL);
        EXTENSION_DETAIL.addField(291, 3, null).addField(292, 4, null);
    }
}

/*
 * Defines SIMPLE, one flat descriptor that nests no other descriptor and is read by
 * ExtensionDescriptors. Its numbers jump from 3 to 16, and entries 17 and 18 carry
 * FieldConstants.DEFAULT and FieldConstants.ALTERNATE.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.FieldConstants;
import com.google.http.cache.proto.schema.Metadata;

public final class SimpleDescriptors {
    public static final Metadata SIMPLE = new Metadata();

    //Static initializer
    static {
        // Register the fields of the descriptor
        SIMPLE.addField(533, 1, null).addField(533, 2, null).addField(533, 3, null).addField(1054, 16, null).addField(536, 17, FieldConstants.DEFAULT).addField(536, 18, FieldConstants.ALTERNATE);
    }
}

/*
 * Builds TYPE and TYPE_ENTRY plus three private descriptors: TYPE nests TYPE_HELPER under number
 * 5, TYPE_DETAIL nests TYPE_ENTRY, and TYPE_EXTRA nests TYPE itself. Every instance is created by
 * its field initializer before the static block runs, so TYPE_EXTRA can point at TYPE whatever the
 * order of the calls.
 */
package com.google.ag.d.a.descriptors;

import com.google.http.cache.proto.schema.Metadata;
import com.google.http.cache.value.RawValue;

public final class TypeDescriptors {
    public static final Metadata TYPE = new Metadata();
    private static Metadata TYPE_HELPER = new Metadata();
    public static final Metadata TYPE_ENTRY = new Metadata();
    private static Metadata TYPE_DETAIL = new Metadata();
    private static Metadata TYPE_EXTRA = new Metadata();


    //Static initializer
    static {
        // Register the fields of each descriptor
        TYPE.addField(542, 1, RawValue.of(1L)).addField(292, 2, null).addField(548, 3, null).addField(548, 4, null).addField(1051, 5, TYPE_HELPER).addField(533, 6, null).addField(533, 7, null);
        TYPE_HELPER.addField(292, 1, null).addField(548, 2, null).addField(548, 3, null);
        TYPE_ENTRY.addField(292, 1, null).addField(1060, 2, null);
        TYPE_DETAIL.addField(292, 1, null).addField(1060, 2, null).addField(1051, 3, TYPE_ENTRY);
        TYPE_EXTRA.addField(1051, 1, TYPE);
    }
}

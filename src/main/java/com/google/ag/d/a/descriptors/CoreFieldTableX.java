/*
 * Holds one public table of four entries, numbered 1 and 4 to 6, which CoreFieldTableT's groupE
 * links as its entry 6.
 */
package com.google.ag.d.a.descriptors;

public final class CoreFieldTableX {
    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the table.
    static {
        rootFields.add(533, 1, null)
            .add(533, 4, null)
            .add(1045, 5, null)
            .add(548, 6, null);
    }
}

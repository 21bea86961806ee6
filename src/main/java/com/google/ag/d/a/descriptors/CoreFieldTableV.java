/*
 * Holds one public table of four entries, numbered 1 and 3 to 5, which CoreFieldTableT's groupE
 * links as its entry 11.
 */
package com.google.ag.d.a.descriptors;

public final class CoreFieldTableV {
    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the table.
    static {
        rootFields.add(548, 1, null)
            .add(545, 3, null)
            .add(548, 4, null)
            .add(548, 5, null);
    }
}

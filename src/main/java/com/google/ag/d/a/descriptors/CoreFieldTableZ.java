/*
 * Holds one public table of four entries numbered 1 to 4, none with an extra value, filled after
 * the table is created.
 */
package com.google.ag.d.a.descriptors;

public final class CoreFieldTableZ {
    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the table.
    static {
        rootFields.add(548, 1, null)
            .add(548, 2, null)
            .add(542, 3, null)
            .add(531, 4, null);
    }
}

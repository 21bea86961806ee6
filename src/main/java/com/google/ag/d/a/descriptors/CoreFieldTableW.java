/*
 * Holds one public table whose entries 1 to 9 all use the same code with Presence.REQUIRED,
 * followed by entry 10 with no extra value. The table is created before the block that fills it.
 */
package com.google.ag.d.a.descriptors;

import com.google.messages.runtime.metadata.fields.Presence;

public final class CoreFieldTableW {
    public static final com.google.messages.runtime.metadata.fields.Metadata rootFields;
    static {
        rootFields = new com.google.messages.runtime.metadata.fields.Metadata();
    }

    // Fill the table.
    static {
        rootFields.add(536, 1, Presence.REQUIRED)
            .add(536, 2, Presence.REQUIRED)
            .add(536, 3, Presence.REQUIRED)
            .add(536, 4, Presence.REQUIRED)
            .add(536, 5, Presence.REQUIRED)
            .add(536, 6, Presence.REQUIRED)
            .add(536, 7, Presence.REQUIRED)
            .add(536, 8, Presence.REQUIRED)
            .add(536, 9, Presence.REQUIRED)
            .add(1045, 10, null);
    }
}

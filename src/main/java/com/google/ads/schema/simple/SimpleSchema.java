/*
 * Holds one shared Metadata table whose two entries, slots 1 and 2, both use code 533 and pass
 * Defaults.of(0L).
 */
package com.google.ads.schema.simple;

import com.google.schema.core.values.Defaults;
import com.google.schema.core.wire.types.Metadata;

public final class SimpleSchema {

    public static final Metadata schema = new Metadata();

    static {
        SimpleSchema.schema
            .add(533, 1, Defaults.of(0L))
            .add(533, 2, Defaults.of(0L));
    }
}

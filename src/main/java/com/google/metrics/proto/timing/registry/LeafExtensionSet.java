/*
 * Fills a shared Metadata registry at class load: one entry holds a constant LongValue, the other
 * null.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;
import com.google.http.core.value.LongValue;

public final class LeafExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(542, 1, LongValue.of(0x1111L)).add(548, 2, null);
    }
}

/*
 * Fills a shared Metadata registry at class load with two entries, both pointing to
 * EntryExtensionSet's registry.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;

public final class EntryPairExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(283, 1, EntryExtensionSet.registry).add(283, 2, EntryExtensionSet.registry);
    }
}

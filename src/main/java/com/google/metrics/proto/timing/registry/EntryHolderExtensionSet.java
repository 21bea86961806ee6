/*
 * Fills a shared Metadata registry at class load with entries pointing to EntryExtensionSet's
 * registry and EmptySchema.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;
import com.google.ads.schema.empty.EmptySchema;

public final class EntryHolderExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(1051, 1, EntryExtensionSet.registry).add(539, 15, EmptySchema.schema);
    }
}

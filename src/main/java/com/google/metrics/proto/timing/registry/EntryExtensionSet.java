/*
 * Fills a shared Metadata registry at class load: two entries with null, one pointing to
 * WrappedExtensionSet's registry, one to EmptySchema.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;
import com.google.ads.schema.empty.EmptySchema;

public final class EntryExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(279, 1, null).add(279, 2, null).add(539, 500, WrappedExtensionSet.registry).add(539, 15, EmptySchema.schema);
    }
}

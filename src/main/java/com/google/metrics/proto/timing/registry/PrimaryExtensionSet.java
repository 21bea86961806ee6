/*
 * Fills a shared Metadata registry at class load with two null entries and one pointing to
 * EmptySchema.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;
import com.google.ads.schema.empty.EmptySchema;

public final class PrimaryExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(278, 1, null).add(278, 2, null).add(539, 3, EmptySchema.schema);
    }
}

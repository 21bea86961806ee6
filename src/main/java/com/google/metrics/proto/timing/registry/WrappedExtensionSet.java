/*
 * Fills a shared Metadata registry at class load with one entry pointing to
 * CompositeExtensionSet's registry.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.Metadata;

public final class WrappedExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(539, 15, CompositeExtensionSet.registry);
    }
}

/*
 * Static initializer fills a shared Metadata registry with entries referencing LeafExtensionSet's
 * and CommonRegistry's registries, initializing those classes first.
 */
package com.google.metrics.proto.timing.registry;

import com.google.http.core.cache.metadata.CommonRegistry;
import com.google.http.core.cache.metadata.Metadata;

public final class CompositeExtensionSet {
    public static final Metadata registry = new Metadata();

    static {
        registry.add(539, 1, LeafExtensionSet.registry).add(536, 2, CommonRegistry.registry);
    }
}

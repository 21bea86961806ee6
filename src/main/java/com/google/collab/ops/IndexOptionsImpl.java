/*
 * Holds the values passed in by IndexOptionsBuilder.build and returns them from the IndexOptions
 * getters.
 */
package com.google.collab.ops;

import java.util.List;
import java.util.Set;

final class IndexOptionsImpl implements IndexOptions {
    /**
     * Kept so that the type-list getters read the builder's current fields. Assigning new lists to
     * the builder after build changes what these options return, unlike the other settings, which
     * are stored here.
     */
    final IndexOptionsBuilder builder;
    final Iterable seeds;
    final boolean tracking;
    final Set flags;
    final boolean strict;
    final int maxBytes;
    final boolean compressed;

    IndexOptionsImpl(
            IndexOptionsBuilder builder,
            Iterable seeds,
            boolean tracking,
            Set flags,
            boolean strict,
            int maxBytes,
            boolean compressed) {
        this.builder = builder;
        this.seeds = seeds;
        this.tracking = tracking;
        this.flags = flags;
        this.strict = strict;
        this.maxBytes = maxBytes;
        this.compressed = compressed;
    }

    public final Iterable getSeeds() {
        return seeds;
    }

    public final boolean isTracking() {
        return tracking;
    }

    /**
     * Both type lists may be null, which is the builder default.
     */
    public final List getIncludedTypes() {
        return builder.includedTypes;
    }

    public final List getExcludedTypes() {
        return builder.excludedTypes;
    }

    public final Set getFlags() {
        return flags;
    }

    public final boolean isStrict() {
        return strict;
    }

    public final int getMaxBytes() {
        return maxBytes;
    }

    public final boolean isCompressed() {
        return compressed;
    }
}

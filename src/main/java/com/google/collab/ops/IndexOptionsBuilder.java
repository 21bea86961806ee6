/*
 * Mutable index settings with defaults; build passes the current values to a new IndexOptionsImpl.
 */
package com.google.collab.ops;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class IndexOptionsBuilder {

    // The following are default values for IndexOption.
    public Iterable seeds = Collections.emptyList();
    public boolean tracking = true;
    /**
     * Both type lists default to null and are not handed to the constructor; the built options
     * read them from this builder.
     */
    public List includedTypes;
    public List excludedTypes;
    public Set flags = Collections.emptySet();
    public boolean strict = true;
    public int maxBytes = 0x3200000;
    public boolean compressed = true;

    public final IndexOptions build() {
        return new IndexOptionsImpl(
                this, seeds, tracking, flags, strict, maxBytes, compressed
        );
    }
}

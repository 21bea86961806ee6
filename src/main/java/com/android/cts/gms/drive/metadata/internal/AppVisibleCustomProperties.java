package com.android.cts.gms.drive.metadata.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The custom properties of an entry that one app sees: the public ones and its own private ones.
 */
public final class AppVisibleCustomProperties implements Iterable<CustomProperty> {
    public final List<CustomProperty> entries;

    public AppVisibleCustomProperties(Collection<CustomProperty> entries) {
        // Copied, then wrapped: later changes to the caller's collection do not show, and entries
        // cannot be changed. Duplicate keys are kept.
        this.entries = Collections.unmodifiableList(new ArrayList<CustomProperty>(entries));
    }

    @Override
    public Iterator<CustomProperty> iterator() {
        return entries.iterator();
    }
}

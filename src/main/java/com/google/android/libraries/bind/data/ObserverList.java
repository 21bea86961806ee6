package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter's observers, in priority order.
 */
final class ObserverList {
    /**
     * A plain list in the order callers add entries; nothing in this class sorts it.
     */
    final List<ObserverEntry> entries = new ArrayList<>();

    int size() {
        return entries.size();
    }
}

package com.google.android.libraries.bind.data;

import android.database.DataSetObserver;

/**
 * An adapter's observer with its priority; entries sort by priority, highest first.
 */
final class ObserverEntry implements Comparable<ObserverEntry> {
    final DataSetObserver observer;
    final int priority;

    ObserverEntry(DataSetObserver observer, int priority) {
        this.observer = observer;
        this.priority = priority;
    }

    @Override
    public int compareTo(ObserverEntry other) {
        // Arguments are swapped so a higher priority sorts first; Integer.compare cannot overflow
        // the way subtraction can.
        return Integer.compare(other.priority, priority);
    }
}

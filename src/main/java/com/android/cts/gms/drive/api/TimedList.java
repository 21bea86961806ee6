/*
 * Pairs a list with a long timestamp, rejecting a null list through Preconditions.checkNotNull.
 */
package com.android.cts.gms.drive.api;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.List;

final class TimedList {
    final List items;
    final long timestamp;

    TimedList(List items, long timestamp) {
        this.items = Preconditions.checkNotNull(items);
        this.timestamp = timestamp;
    }
}

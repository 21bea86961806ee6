package com.android.cts.gms.wearable.node.btle;

/**
 * Exactly one of request and action is non-null. processQueue treats an entry with no action as a
 * request.
 */
final class QueueEntry {
    final AncsHandler owner;

    /**
     * An entry in the attribute request queue
     */
    final AttributeRequest request;

    /**
     * An entry in the notification action queue
     */
    final NotificationAction action;

    QueueEntry(AncsHandler owner, AttributeRequest r) {
        this.owner = owner;
        this.request = r;
        this.action = null;
    }

    QueueEntry(AncsHandler owner, NotificationAction a) {
        this.owner = owner;
        this.request = null;
        this.action = a;
    }
}

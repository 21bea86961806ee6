package com.android.cts.gms.wearable.node.btle;

/**
 * A request to fetch a particular attribute from a notification.
 */
final class AttributeRequest {

    final AncsHandler owner;
    /**
     * The notification uid
     */
    final int uid;

    /**
     * An eventId equal to AncsHandler's removed id makes this a removal, not a fetch. The flags
     * and category fields are copied unchanged onto the built notification.
     */
    final byte eventId;

    final byte eventFlags;

    final byte categoryId;

    final byte categoryCount;

    AttributeRequest(AncsHandler owner, int uid, byte eventId, byte eventFlags, byte categoryId, byte categoryCount) {
        this.owner = owner;
        this.uid = uid;
        this.eventId = eventId;
        this.eventFlags = eventFlags;
        this.categoryId = categoryId;
        this.categoryCount = categoryCount;
    }
}

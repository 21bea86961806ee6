package com.android.cts.gms.wearable.node.btle;

/**
 * An action to be performed against a particular notification.
 */
public final class NotificationAction {
    final AncsHandler owner;

    final int uid;

    /**
     * Written as the last byte of the six-byte action command, after the little-endian uid.
     */
    final byte actionId;

    public NotificationAction(AncsHandler owner, int uid, byte actionId) {
        this.owner = owner;
        this.uid = uid;
        this.actionId = actionId;
    }
}

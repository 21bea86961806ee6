package com.android.cts.gms.wearable.ancs;

import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;

/**
 * The interface to implement to receive ANCS notifications.
 */
public interface AncsListener {
    /**
     * Called when a notification is received.
     * @param ancsNotification The notification parcel that was received.
     */
    void onNotification(AncsNotificationParcelable ancsNotification);
}

package com.android.cts.gms.wearable;

/** A notification of the phone's notification center (ANCS) as the wearable side reads it. */
public interface NotificationEntry {
    int getNotificationId();

    String getAppId();

    String getTitle();

    String getSubtitle();

    String getMessage();

    String getMessageSize();

    String getDate();

    /**
     * These byte getters are signed in Java: 0x80 reads as -128, so mask with 0xFF to get 0 to
     * 255.
     */
    byte getEventId();

    byte getEventFlags();

    byte getCategoryId();

    byte getCategoryCount();
}

/*
 * Holds the fields of one ANCS notification as plain public members that callers fill, either one
 * by one or copied from a NotificationEntry. It converts them into the parcelable form that the
 * dispatcher and listeners receive.
 */
package com.android.cts.gms.wearable.ancs;

import com.android.cts.gms.wearable.NotificationEntry;
import com.android.cts.gms.wearable.internal.AncsNotificationParcelable;

/**
 * Represents an ANCS notification.
 */
public final class AncsNotification {
    public int notificationId;
    public String appId;
    public String title;
    public String subtitle;
    public String message;
    public String messageSize;
    /** The app's name as the peer gives it (set by the ANCS handler). */
    public String displayName;
    public String date;
    public byte eventId;
    public byte eventFlags;
    public byte categoryId;
    public byte categoryCount;

    /**
     * Leaves every field at its Java default (null or zero) for the caller to set.
     */
    public AncsNotification() {}

    /**
     * Copies every field from the entry except displayName, which stays null here.
     */
    public AncsNotification(NotificationEntry info) {
        this.notificationId = info.getNotificationId();
        this.appId = info.getAppId();
        this.title = info.getTitle();
        this.subtitle = info.getSubtitle();
        this.message = info.getMessage();
        this.messageSize = info.getMessageSize();
        this.date = info.getDate();
        this.eventId = info.getEventId();
        this.eventFlags = info.getEventFlags();
        this.categoryId = info.getCategoryId();
        this.categoryCount = info.getCategoryCount();
    }

    /**
     * Arguments are positional and must follow the parcelable constructor's order; displayName is
     * not passed, so it is not carried across.
     */
    public final AncsNotificationParcelable toParcelable() {
        return new AncsNotificationParcelable(this.notificationId, this.appId, this.title,
                this.subtitle, this.message, this.messageSize, this.date, this.eventId,
                this.eventFlags, this.categoryId, this.categoryCount);
    }
}

package com.android.cts.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.cts.gms.wearable.NotificationEntry;

/**
 * A notification of the phone's notification center (ANCS), as handed to wearable listeners. Its
 * display name is the entry's message size, in AncsNotification.toParcelable's order.
 */
public final class AncsNotificationParcelable implements Parcelable, NotificationEntry {
    public static final AncsNotificationCreator CREATOR = new AncsNotificationCreator();

    public final int versionCode;
    public final int id;
    public final String appId;
    public final String dateTime;
    public final String notificationText;
    public final String title;
    public final String subtitle;
    /**
     * Private, yet served by two getters: getMessageSize and getDisplayName both return it.
     */
    private final String displayName;
    public final byte eventId;
    public final byte eventFlags;
    public final byte categoryId;
    public final byte categoryCount;

    AncsNotificationParcelable(int versionCode, int id, String appId, String dateTime, String notificationText,
            String title, String subtitle, String displayName, byte eventId, byte eventFlags, byte categoryId,
            byte categoryCount) {
        this.versionCode = versionCode;
        this.id = id;
        this.appId = appId;
        this.dateTime = dateTime;
        this.notificationText = notificationText;
        this.title = title;
        this.subtitle = subtitle;
        this.displayName = displayName;
        this.eventId = eventId;
        this.eventFlags = eventFlags;
        this.categoryId = categoryId;
        this.categoryCount = categoryCount;
    }

    /**
     * The arguments come in another order than the fields: title, subtitle, text, display name,
     * then date. Many of them are Strings, so swapping two still compiles and silently puts values
     * in the wrong fields.
     */
    public AncsNotificationParcelable(int id, String appId, String title, String subtitle, String notificationText,
            String displayName, String dateTime, byte eventId, byte eventFlags, byte categoryId, byte categoryCount) {
        // Reorders the arguments for the full constructor and sets version 1, e.g. the 7th
        // argument (dateTime) becomes its 4th.
        this(1, id, appId, dateTime, notificationText, title, subtitle, displayName, eventId, eventFlags, categoryId,
                categoryCount);
    }

    @Override
    public int getNotificationId() {
        return id;
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getMessage() {
        return notificationText;
    }

    /**
     * The entry's message size is the display name; no size is parsed or counted.
     */
    @Override
    public String getMessageSize() {
        return displayName;
    }

    @Override
    public String getDate() {
        return dateTime;
    }

    @Override
    public byte getEventId() {
        return eventId;
    }

    @Override
    public byte getEventFlags() {
        return eventFlags;
    }

    @Override
    public byte getCategoryId() {
        return categoryId;
    }

    @Override
    public byte getCategoryCount() {
        return categoryCount;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The creator writes the fields, and it must read them back in the same order. The flags
        // are not passed on.
        AncsNotificationCreator.writeAncsNotificationParcelable(this, out);
    }
}

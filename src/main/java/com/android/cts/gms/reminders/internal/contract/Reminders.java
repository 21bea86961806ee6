package com.android.cts.gms.reminders.internal.contract;

import android.net.Uri;

/**
 * Reminder rows of the reminders provider. Writes here keep the notification state and start no
 * change handling; QUERY_URI lists the rows marked stale by a task change.
 */
public final class Reminders {
    public static final String AUTHORITY = "com.android.cts.gms.reminders";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/reminders");
    /**
     * An alias of CONTENT_URI; both address the same rows.
     */
    public static final Uri contentUri = CONTENT_URI;
    /**
     * For queries only: the provider puts is_stale=1 ahead of any selection the caller gives.
     */
    public static final Uri QUERY_URI = Uri.withAppendedPath(CONTENT_URI, "stale");

    private Reminders() {
    }
}

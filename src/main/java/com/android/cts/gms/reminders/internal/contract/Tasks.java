package com.android.cts.gms.reminders.internal.contract;

import android.net.Uri;

/**
 * The same rows as Reminders, seen as tasks: a write here marks the rows stale and tells the
 * notification and listener services.
 */
public final class Tasks {
    /**
     * Same authority and table as Reminders; only the path decides whether a write counts as a
     * task change.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + Reminders.AUTHORITY + "/tasks");

    private Tasks() {
    }
}

package com.android.cts.gms.reminders.internal.provider;

import android.net.Uri;

/** The task rows as the sync writes them; the same URI as the contract's Tasks. */
public final class Tasks {
    public static final Uri CONTENT_URI = com.android.cts.gms.reminders.internal.contract.Tasks.CONTENT_URI;
    /**
     * Inserts go to the same URI the task rows are read from.
     */
    public static final Uri INSERT_URI = CONTENT_URI;

    private Tasks() {
    }
}

package com.android.cts.gms.reminders.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the reminders sync. */
public final class ReminderFlags {
    /** Failed sends of one queued operation before it is dropped and its tasks are refetched. */
    /** The reminders server's URL (chosen: no caller names one). */
    public static final ConfigFlag<String> serverUrl = ConfigFlag.of("reminders.server_url", "https://localhost/reminders");

    public static final ConfigFlag<Integer> maxErrorCount = ConfigFlag.of("reminders.max_error_count", 5);

    /**
     * Holds constants only; the private constructor blocks instances.
     */
    private ReminderFlags() {
    }
}

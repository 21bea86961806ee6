package com.android.cts.gms.reminders.config;

import com.android.cts.gms.common.config.ConfigFlag;

/** Settings of the reminders service. */
public final class ReminderSettings {
    /** The sync feed asked for when the package is updated. */
    public static final ConfigFlag<String> feed = ConfigFlag.of("reminders.feed", "reminders");
    /** How far back (ms) a due reminder is still notified: one hour. */
    public static final ConfigFlag<Long> staleWindow = ConfigFlag.of("reminders.stale_window_ms", 3600000L);

    /**
     * Holds constants only; the private constructor blocks instances.
     */
    private ReminderSettings() {
    }
}

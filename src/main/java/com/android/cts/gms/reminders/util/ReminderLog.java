package com.android.cts.gms.reminders.util;

/**
 * Log points of the reminders code. The callers build their messages and pass none, so there is
 * nothing to write.
 */
public final class ReminderLog {
    private ReminderLog() {
    }

    /**
     * Every log point does nothing, so adding or removing a call changes no behavior.
     */
    public static void log() {
    }

    public static void logMessage() {
    }

    public static void logDebug() {
    }

    public static void logWarning() {
    }

    public static void logError() {
    }
}

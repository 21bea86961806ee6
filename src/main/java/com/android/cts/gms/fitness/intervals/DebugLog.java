/*
 * Wraps the java.util.logging "Fitness" logger so each message or key is written at most once per
 * thread. A thread-local set records what was already logged, and reset clears the calling
 * thread's set so a new run can log again.
 */
package com.android.cts.gms.fitness.intervals;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs each distinct message at most once per thread until {@link #reset()} is called.
 */
public final class DebugLog {
    private static Logger logger =
            Logger.getLogger("Fitness");
    private static boolean verbose = false;
    private static ThreadLocal seenMessages =
            new ServiceBinderLink();

    public static boolean isLoggable(Level level) {
        return logger.isLoggable(level);
    }

    /**
     * Only the calling thread's set is cleared; other threads keep suppressing their repeats.
     */
    public static void reset() {
        Set set = (Set) seenMessages.get();
        set.clear();
    }

    public static void log(String message) {
        warn(message, "");
    }

    public static void warn(String message, Object detail) {
        logOnce(Level.WARNING, message, detail);
    }

    public static void logOnce(Level level, String message, Object detail) {
        // Set.add returns false for a message already seen, so the message alone decides
        // suppression: the same message with a different detail is dropped.
        if (((Set) seenMessages.get()).add(message)) {
            if (verbose) {
                // The new Error attaches the current call stack to the record; the non-verbose
                // branch drops both the detail and the stack.
                logger.log(level, "<eye3 title='" + message + "'/> " + detail, new Error());
            } else {
                logger.log(level, message);
            }
        }
    }

    public static void logFormatted(Level level, String key, String format,
            Object... args) {
        // The key is recorded before the level check, so a key first seen while the level is
        // disabled stays suppressed afterwards; the format string is expanded only when a record
        // is actually written.
        if (((Set) seenMessages.get()).add(key) && logger.isLoggable(level)) {
            if (verbose) {
                logger.log(level,
                        "<eye3 title='" + key + "'/> " + String.format(format, args),
                        new Error());
            } else {
                logger.log(level, String.format(format, args));
            }
        }
    }
}

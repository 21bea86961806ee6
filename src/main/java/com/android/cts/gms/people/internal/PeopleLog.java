package com.android.cts.gms.people.internal;

import android.util.Log;

/** Logging for the people part under the tag "People"; each message names its own source tag. */
public final class PeopleLog {
    /**
     * Every message shares this tag, and the caller's tag goes inside the text. isLoggable
     * therefore checks "People", not the caller's tag.
     */
    private static final String TAG = "People";

    private PeopleLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    /**
     * Logged at debug level.
     */
    public static void log(String tag, String message) {
        debug(tag, message);
    }

    /** Logs a warning about the id (and the failure, when given). */
    public static void logWithId(String tag, String message, String id, Throwable t) {
        // Uses "tag: " rather than "[tag]". logWithId("Sync", "failed", "g:1", null) logs "Sync:
        // failed id=g:1", and a null id prints as "id=null".
        Log.w(TAG, tag + ": " + message + " id=" + id, t);
    }

    public static void verbose(String tag, String message) {
        Log.v(TAG, "[" + tag + "] " + message);
    }

    public static void debug(String tag, String message) {
        Log.d(TAG, "[" + tag + "] " + message);
    }

    public static void info(String tag, String message) {
        Log.i(TAG, "[" + tag + "] " + message);
    }

    public static void warn(String tag, String message) {
        Log.w(TAG, "[" + tag + "] " + message);
    }

    public static void logException(String tag, String message, Throwable t) {
        Log.w(TAG, "[" + tag + "] " + message, t);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(TAG, "[" + tag + "] " + message);
    }

    public static void v(String tag, String message, Throwable t) {
        Log.v(TAG, "[" + tag + "] " + message, t);
    }

    public static void d(String tag, String message, Throwable t) {
        Log.d(TAG, "[" + tag + "] " + message, t);
    }

    /** Logs the message with the id it is about (an account, a person). */
    public static void d(String tag, String message, String id, Throwable t) {
        // A null id is left out. d("Sync", "loaded", "acct", t) logs "[Sync] loaded acct".
        Log.d(TAG, "[" + tag + "] " + message + (id == null ? "" : " " + id), t);
    }

    public static String formatWithAccount(String message, String accountName) {
        // formatWithAccount("loaded", "acct") gives "loaded [acct]".
        return message + " [" + accountName + "]";
    }
}

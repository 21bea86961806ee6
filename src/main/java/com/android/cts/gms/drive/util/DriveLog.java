package com.android.cts.gms.drive.util;

import android.util.Log;

/**
 * Drive's log: a tag, a format string and its arguments (String.format), optionally with a
 * throwable. The short names call the long ones.
 */
public final class DriveLog {
    private DriveLog() {
    }

    private static String format(String format, Object... args) {
        // With no arguments the format is logged unchanged, so a '%' in it is printed as is rather
        // than passed to String.format.
        return (args == null || args.length == 0) ? format : String.format(format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    /**
     * The throwable goes to Log, which appends its stack trace to the message.
     */
    public static void debug(String tag, Throwable e, String format, Object... args) {
        Log.d(tag, format(format, args), e);
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void warning(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void warning(String tag, Throwable e, String format, Object... args) {
        Log.w(tag, format(format, args), e);
    }

    public static void error(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /**
     * The short names take the same arguments and log at the same level as their long forms.
     */
    public static void d(String tag, String format, Object... args) {
        debug(tag, format, args);
    }

    public static void d(String tag, Throwable e, String format, Object... args) {
        debug(tag, e, format, args);
    }

    public static void i(String tag, String format, Object... args) {
        info(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        warning(tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        warning(tag, format, args);
    }

    public static void warn(String tag, Throwable e, String format, Object... args) {
        warning(tag, e, format, args);
    }
}

/*
 * Wraps android.util.Log so that a message is formatted with String.format only once its priority
 * is known to be loggable, which saves the formatting cost at suppressed levels. Each logging
 * method returns the value of its Log call, or 0 when the level is suppressed. getLoggingLevel
 * finds the lowest loggable priority by probing downward.
 */
package com.android.cts.gms.icing;

import android.util.Log;

/**
 * Log helpers for the "Icing" tag; each call first checks {@link Log#isLoggable}.
 */
public final class IcingLog {

    private static final String TAG = "Icing";

    /** Returns the lowest priority above VERBOSE that is loggable, or ASSERT if none is. */
    public static int getLoggingLevel() {
        int level = Log.ASSERT;
        // Probing starts at ASSERT (7) and steps down while the next lower level is loggable. If
        // DEBUG (3) is loggable but VERBOSE (2) is not, it passes 6, 5, 4 and 3 and returns 3; if
        // VERBOSE is loggable, it returns 2.
        while (level > Log.VERBOSE && Log.isLoggable(TAG, level - 1)) {
            level -= 1;
        }
        return level;
    }

    public static int verbose(String msg) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            return Log.v(TAG, msg);
        }
        return 0;
    }

    /**
     * The one- and two-argument overloads pass their values directly, so no varargs array is built
     * when the level is suppressed.
     */
    public static int verbose(String fmt, Object a1) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            return Log.v(TAG, String.format(fmt, a1));
        }
        return 0;
    }

    public static int verbose(String fmt, Object a1, Object a2) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            return Log.v(TAG, String.format(fmt, a1, a2));
        }
        return 0;
    }

    public static int debug(String msg) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            return Log.d(TAG, msg);
        }
        return 0;
    }

    public static int debug(String fmt, Object a1) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            return Log.d(TAG, String.format(fmt, a1));
        }
        return 0;
    }

    public static int debug(String fmt, Object a1, Object a2) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            return Log.d(TAG, String.format(fmt, a1, a2));
        }
        return 0;
    }

    /**
     * Chosen for three or more arguments or an explicit array, because Java tries the fixed-arity
     * overloads first.
     */
    public static int debug(String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            return Log.d(TAG, String.format(fmt, a));
        }
        return 0;
    }

    /**
     * Passing the Throwable to Log.d adds its stack trace after the message.
     */
    public static int debug(Throwable e, String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            return Log.d(TAG, String.format(fmt, a), e);
        }
        return 0;
    }

    public static int info(String what) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            return Log.i(TAG, what);
        }
        return 0;
    }

    public static int info(String fmt, Object a1) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            return Log.i(TAG, String.format(fmt, a1));
        }
        return 0;
    }

    public static int info(String fmt, Object a1, Object a2) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            return Log.i(TAG, String.format(fmt, a1, a2));
        }
        return 0;
    }

    public static int info(String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            return Log.i(TAG, String.format(fmt, a));
        }
        return 0;
    }

    public static int error(String msg) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, msg);
        }
        return 0;
    }

    public static int error(String fmt, Object a1) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, String.format(fmt, a1));
        }
        return 0;
    }

    public static int error(String fmt, Object a1, Object a2) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, String.format(fmt, a1, a2));
        }
        return 0;
    }

    public static int error(String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            return Log.e(TAG, String.format(fmt, a));
        }
        return 0;
    }

    /**
     * Logs the full stack trace only when DEBUG is also loggable. Otherwise it appends ": " and
     * the Throwable's toString, giving for example "load failed: java.io.IOException: disk full".
     */
    public static int error(Throwable e, String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.ERROR)) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                return Log.e(TAG, String.format(fmt, a), e);
            }
            return Log.e(TAG, String.format(fmt, a) + ": " + e);
        }
        return 0;
    }

    public static int warn(String msg) {
        return Log.isLoggable(TAG, Log.WARN) ? Log.w(TAG, msg) : 0;
    }

    public static int warn(String fmt, Object a1) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            return Log.w(TAG, String.format(fmt, a1));
        }
        return 0;
    }

    public static int warn(String fmt, Object a1, Object a2) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            return Log.w(TAG, String.format(fmt, a1, a2));
        }
        return 0;
    }

    /**
     * Same split as error(Throwable, ...): the stack trace appears only at DEBUG; otherwise the
     * Throwable's string follows a colon.
     */
    public static int warn(Throwable e, String fmt, Object... a) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                return Log.w(TAG, String.format(fmt, a), e);
            }
            return Log.w(TAG, String.format(fmt, a) + ": " + e);
        }
        return 0;
    }
}

// Stand-in for a logging library: tagged android.util.Log calls with String.format arguments.
package com.google.android.c.b;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    /** Debug. */
    public static void a(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    /** Info. */
    public static void b(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    /** Info with a throwable. */
    public static void b(String tag, Throwable throwable, String message, Object... args) {
        Log.i(tag, format(message, args), throwable);
    }

    /** Verbose. */
    public static void c(String tag, String message, Object... args) {
        Log.v(tag, format(message, args));
    }

    /** Error. */
    public static void d(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    /** Warning. */
    public static void e(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    /** The object for a log line; with redact only its type shows. */
    public static String a(Object object, boolean redact) {
        if (object == null) {
            return "null";
        }
        return redact ? object.getClass().getSimpleName() + "{redacted}" : object.toString();
    }
}

package com.android.cts.gms.cast.internal;

import android.util.Log;

import java.util.Locale;

/**
 * A tagged logger for the cast code: each message is a format string with its arguments, written
 * to the Android log under the tag, with the prefix in front when one is set.
 */
public class Logger {
    protected final String tag;
    private String prefix;

    public Logger(String tag) {
        this.tag = tag;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * write does not consult this; it logs at every level.
     */
    public boolean isVerboseEnabled() {
        return Log.isLoggable(tag, Log.VERBOSE);
    }

    /**
     * Same level as verbose.
     */
    public void trace(String format, Object... args) {
        write(Log.VERBOSE, null, format, args);
    }

    public void verbose(String format, Object... args) {
        write(Log.VERBOSE, null, format, args);
    }

    public void debug(String format, Object... args) {
        write(Log.DEBUG, null, format, args);
    }

    public void info(String format, Object... args) {
        write(Log.INFO, null, format, args);
    }

    public void warn(String format, Object... args) {
        write(Log.WARN, null, format, args);
    }

    public void warn(Throwable t, String format, Object... args) {
        write(Log.WARN, t, format, args);
    }

    public void error(String format, Object... args) {
        write(Log.ERROR, null, format, args);
    }

    public void error(Throwable t, String format, Object... args) {
        write(Log.ERROR, t, format, args);
    }

    protected void write(int priority, Throwable t, String format, Object... args) {
        // With no arguments the format is logged as is, so "50%" stays "50%"; Locale.ROOT keeps
        // numbers the same under every device locale.
        String message = (args == null || args.length == 0) ? format : String.format(Locale.ROOT, format, args);
        if (prefix != null) message = prefix + " " + message;
        // The stack trace follows the message on its own lines.
        if (t != null) message = message + '\n' + Log.getStackTraceString(t);
        Log.println(priority, tag, message);
    }
}

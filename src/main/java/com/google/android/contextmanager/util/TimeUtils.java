package com.google.android.contextmanager.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times for logs and dumps. */
public final class TimeUtils {

    /** The time in milliseconds since the epoch as local date and time, to the millisecond. */
    public static String formatTime(long millis) {
        // A new SimpleDateFormat is made on each call because the class is not thread-safe. It
        // uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
    }
}

package com.android.cts.gms.smart_profile;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats the times that cards show. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * The time relative to now, to the minute ("5 min. ago", "in 2 hours"); a time more than a
     * week away is shown as its date.
     */
    public static String formatRelativeTime(long time, long now, Context context) {
        // abs() makes a time a week or more in the future show as a date too. A gap of exactly one
        // week already counts.
        if (Math.abs(now - time) >= DateUtils.WEEK_IN_MILLIS) {
            return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);
        }
        // The resolution is whole minutes, so a gap under a minute is not shown in seconds.
        return DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }
}

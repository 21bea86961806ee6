package com.android.cts.gms.drive.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Time;

/**
 * Labels a document list's dates relative to the time the list was made: the time of day for a
 * date of that day, month and day for one of that year, the full date otherwise.
 */
public final class DateFormatter {
    private final Context context;
    private final Time now;

    public DateFormatter(Context context, Time now) {
        this.context = context;
        this.now = now;
    }

    public String format(long millis) {
        // Converted in now's time zone, so the day and year are compared in the same zone.
        Time time = new Time(now.timezone);
        time.set(millis);
        int flags;
        // yearDay repeats every year, so the year must match too.
        if (time.year == now.year && time.yearDay == now.yearDay) {
            flags = DateUtils.FORMAT_SHOW_TIME;
        } else if (time.year == now.year) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH;
        } else {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE;
        }
        return DateUtils.formatDateTime(context, millis, flags);
    }
}

package com.android.cts.gms.smart_profile;

import android.content.Context;
import android.text.format.DateUtils;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.common.internal.Preconditions;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * General purpose utility methods for smart profile.
 */
public final class ProfileUtils {
    /**
     * Builds a sql placeholder for a given number of elements.
     */
    public static String buildPlaceholders(int numColumns) {
        // The count must be at least 1. For example, 3 gives "(?,?,?)".
        Preconditions.checkArgument(numColumns > 0);
        StringBuilder placeholders = new StringBuilder();
        placeholders.append("(?");
        for (int i = 1; i < numColumns; i++) {
            placeholders.append(",?");
        }
        placeholders.append(")");
        return placeholders.toString();
    }

    private static boolean isSameDay(Calendar firstDate, Calendar secondDate) {
        // The times of day are ignored.
        return firstDate.get(Calendar.YEAR) == secondDate.get(Calendar.YEAR)
                && firstDate.get(Calendar.DAY_OF_YEAR) == secondDate.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns a formatted timestamp: the time for today, a label for the previous or the next
     * day, or the date otherwise.
     *
     * @param timestamp The timestamp that should be formatted.
     * @param context A non null context. This is used to format the timestamp.
     * @return A localized formatted timestamp string.
     */
    public static String formatRelativeDate(long timestamp, Context context) {
        String formattedDate;
        Calendar calendar = Calendar.getInstance();
        // Both calendars use the default time zone, so the day boundaries are local.
        Calendar previousTimestamp = Calendar.getInstance();
        previousTimestamp.setTimeInMillis(timestamp);
        if (isSameDay(previousTimestamp, calendar)) {
            formattedDate = DateFormat.getTimeInstance(DateFormat.SHORT)
                    .format(previousTimestamp.getTime());
        } else {
            // The same calendar is moved -1 day for yesterday, then +2 days for tomorrow.
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            if (isSameDay(previousTimestamp, calendar)) {
                formattedDate = context.getString(StringResources.yesterday);
            } else {
                calendar.add(Calendar.DAY_OF_YEAR, 2);
                if (isSameDay(previousTimestamp, calendar)) {
                    formattedDate = context.getString(StringResources.tomorrow);
                } else {
                    // Any other day shows only the date, without the year.
                    formattedDate = DateUtils.formatDateTime(context,
                        previousTimestamp.getTimeInMillis(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
                }
            }
        }
        return formattedDate;
    }
}

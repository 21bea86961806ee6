package com.android.cts.gms.reminders.util;

public final class ReminderUtils {
    private ReminderUtils() {
    }

    /** The values in order with the separator between them; an empty or null array gives "". */
    public static String join(String separator, long[] values) {
        StringBuilder builder = new StringBuilder();
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                // The separator goes before every value but the first: {3, 5, 8} with "," gives
                // "3,5,8", and {3} gives "3".
                if (i > 0) {
                    builder.append(separator);
                }
                builder.append(values[i]);
            }
        }
        return builder.toString();
    }
}

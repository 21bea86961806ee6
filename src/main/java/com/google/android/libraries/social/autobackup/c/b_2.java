package com.google.android.libraries.social.autobackup.c;

import android.content.Context;

/**
 * Keeps the time from which media is backed up, and whether the user set it.
 */
public final class b_2 {
    public static final String PREFS = "autobackup";

    public static void a(Context context, long startMillis, boolean byUser) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("backup_start_time", startMillis)
                .putBoolean("backup_start_by_user", byUser)
                .apply();
    }

    /** The size of the given number of megabytes as short text, such as "3.7 GB". */
    public static String b(Context context, int megabytes) {
        return android.text.format.Formatter.formatShortFileSize(context, megabytes * 1024L * 1024L);
    }
}

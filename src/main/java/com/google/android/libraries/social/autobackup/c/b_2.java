package com.google.android.libraries.social.autobackup.c;

import android.content.Context;

/**
 * Keeps the time from which media is backed up, and whether the user set it.
 */
public final class b_2 {
    public static final String PREFS = "autobackup";

    public static void a(Context context, long startMillis, boolean byUser) {
        context.getSharedPreferences(PREFS, 0).edit()
                .putLong("backup_start_time", startMillis)
                .putBoolean("backup_start_by_user", byUser)
                .apply();
    }
}

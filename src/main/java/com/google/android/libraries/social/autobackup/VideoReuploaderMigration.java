/*
 * Copies the video re-upload window from the shared preferences file into the account-scoped
 * preferences under the VideoReuploader sub-editor, renaming the start and end keys. getId returns
 * a fixed string that names this migration.
 */
package com.google.android.libraries.social.autobackup;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.libraries.social.account.AccountMigration;
import com.google.android.libraries.social.account.AccountPrefsEditor;
import com.google.android.libraries.social.account.AccountPrefsReader;

final class VideoReuploaderMigration implements AccountMigration {
    VideoReuploaderMigration() {
    }

    @Override
    public final void migrate(Context context, AccountPrefsEditor prefs, AccountPrefsReader accountPrefs) {
        SharedPreferences oldPrefs = context.getSharedPreferences(com.google.android.libraries.social.autobackup.c.b_2.PREFS, Context.MODE_PRIVATE);
        // Missing keys default to 0, so an account with no stored window receives a start and an
        // end of 0.
        long startTimeSeconds = oldPrefs.getLong("video_upload_redo_window:start_time_seconds", 0);
        long endTimeSeconds = oldPrefs.getLong("video_upload_redo_window:end_time_seconds", 0);
        AccountPrefsEditor re = prefs.subEditor("com.google.android.libraries.social.autobackup.VideoReuploader");
        re.putLong("window_start_time_seconds", startTimeSeconds);
        re.putLong("window_end_time_seconds", endTimeSeconds);
    }

    @Override
    public final String getId() {
        return "com.google.android.libraries.social.autobackup.VideoReuploader-MigrateToAccountSpecificUploadWindow";
    }
}

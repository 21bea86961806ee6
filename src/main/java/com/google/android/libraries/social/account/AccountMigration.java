package com.google.android.libraries.social.account;

import android.content.Context;

/**
 * One step that moves an account's stored values to a newer form, known by its id.
 */
public interface AccountMigration {
    /**
     * Reads the current values through accountPrefs and stages changes through prefs.
     */
    void migrate(Context context, AccountPrefsEditor prefs, AccountPrefsReader accountPrefs);

    String getId();
}

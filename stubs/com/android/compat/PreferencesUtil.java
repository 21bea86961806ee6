// Stand-in for the compat helper PreferencesUtil: writes an editor's changes in the background.
package com.android.compat;

import android.content.SharedPreferences;

public final class PreferencesUtil {
    private PreferencesUtil() {
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}

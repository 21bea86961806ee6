// Stand-in for the shared-preferences helper EditCommitter: writes an editor's changes now (commit) or in the background (apply).
package com.android.prefs;

import android.content.SharedPreferences;

public final class EditCommitter {
    private EditCommitter() {
    }

    public static boolean commit(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}

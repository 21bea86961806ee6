/*
 * Upgrade step that ignores the database and the old version and removes one preference key
 * through the given editor.
 */
package com.android.cts.gms.games.provider;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.android.prefs.EditCommitter;

/** {@link DatabaseUpgradeAction} that removes a preference with the given key. */
final class RemovePreferenceUpgrade implements DatabaseUpgradeAction {
    private final SharedPreferences.Editor editor;
    private final String key;
    /**
     * Fixed at 1, so onUpgrade always takes the removal case and the exception below is not
     * reached.
     */
    private final int actionType = 1;

    RemovePreferenceUpgrade(SharedPreferences.Editor editor, String key) {
        super();
        this.editor = editor;
        this.key = key;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion) {
        switch (actionType) {
            case 1:
                editor.remove(key);
                // Committing this editor also writes any other edits already pending on it.
                EditCommitter.commit(editor);
                return;
        }
        throw new RuntimeException("Unsupported preference action, please add it to the builder.");
    }
}

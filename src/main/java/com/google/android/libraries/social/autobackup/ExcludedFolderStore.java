package com.google.android.libraries.social.autobackup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The media folders (media store bucket ids) that auto backup leaves out, kept in the "autobackup"
 * preferences.
 */
public class ExcludedFolderStore {
    private static final String KEY = "excluded_folders";
    private final SharedPreferences prefs;

    public ExcludedFolderStore(Context context) {
        this.prefs = context.getSharedPreferences(com.google.android.libraries.social.autobackup.c.b_2.PREFS, Context.MODE_PRIVATE);
    }

    public synchronized boolean isExcluded(String folderId) {
        return prefs.getStringSet(KEY, new HashSet<String>()).contains(folderId);
    }

    /** Backs the folder up again. */
    public synchronized void enableFolder(String folderId) {
        Set<String> excluded = new HashSet<>(prefs.getStringSet(KEY, new HashSet<String>()));
        excluded.remove(folderId);
        prefs.edit().putStringSet(KEY, excluded).apply();
    }

    /** Leaves the folder out of backup. */
    public synchronized void disableFolder(String folderId) {
        Set<String> excluded = new HashSet<>(prefs.getStringSet(KEY, new HashSet<String>()));
        excluded.add(folderId);
        prefs.edit().putStringSet(KEY, excluded).apply();
    }
}

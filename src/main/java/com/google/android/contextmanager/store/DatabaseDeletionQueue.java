package com.google.android.contextmanager.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.contextmanager.util.AccountNames;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the keys of the account databases that are to be dropped (kept in shared preferences, so
 * a deletion survives a restart until the file is gone).
 */
public final class DatabaseDeletionQueue {
  private final SharedPreferences prefs;

  public DatabaseDeletionQueue(Context context) {
    this.prefs = context.getSharedPreferences("ctxmgr_db_deletions", Context.MODE_PRIVATE);
  }

  /**
   * For example, version 1 and account name "a" give the key "1:a".
   */
  public static String databaseKey(int version, String accountName) {
    return version + ":" + accountName;
  }

  public static String databaseFileName(int version, String accountName) {
    // The file name holds only the tag from AccountNames.format, never the account name itself.
    return "contextmanager_" + AccountNames.format(accountName) + "_v" + version + ".db";
  }

  public final synchronized void markForDeletion(String key) {
    // The set from getStringSet must not be modified, so it is copied before the change. apply
    // writes to disk asynchronously.
    Set<String> keys = new HashSet<String>(prefs.getStringSet("keys", new HashSet<String>()));
    keys.add(key);
    prefs.edit().putStringSet("keys", keys).apply();
  }

  public final synchronized boolean isMarked(String key) {
    return prefs.getStringSet("keys", new HashSet<String>()).contains(key);
  }

  public final synchronized void unmark(String key) {
    Set<String> keys = new HashSet<String>(prefs.getStringSet("keys", new HashSet<String>()));
    keys.remove(key);
    prefs.edit().putStringSet("keys", keys).apply();
  }
}

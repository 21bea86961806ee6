package com.google.android.contextmanager.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.contextmanager.account.AccountId;
import com.google.android.contextmanager.common.WorkExecutor;

import java.util.HashMap;

/**
 * Opens the SQLite database of each account (the device's own features live in the database of
 * the null account) and drops databases queued for deletion before they are opened again.
 */
public final class ContextDbFileManager {
  static final String DEVICE = "device";

  public final Context context;
  public final DatabaseDeletionQueue deletionQueue;
  final WorkExecutor executor;
  private final HashMap<String, SQLiteOpenHelper> helpers = new HashMap<String, SQLiteOpenHelper>();

  public ContextDbFileManager(Context context, WorkExecutor executor) {
    this.context = context;
    this.executor = executor;
    this.deletionQueue = new DatabaseDeletionQueue(context);
  }

  /**
   * Synchronized so that checking the deletion mark, deleting the file and opening the helper for
   * one name never interleave between threads. A null account uses the name "device".
   */
  public final synchronized SQLiteDatabase getDatabase(AccountId accountId) {
    String name = accountId == null ? DEVICE : accountId.name;
    String key = DatabaseDeletionQueue.databaseKey(DatabaseVersions.CURRENT, name);
    // A marked database is closed and its file deleted before it is opened again, so the next open
    // runs onCreate on an empty file. The mark is cleared only after the delete.
    if (deletionQueue.isMarked(key)) {
      SQLiteOpenHelper old = helpers.remove(name);
      if (old != null) {
        old.close();
      }
      context.deleteDatabase(DatabaseDeletionQueue.databaseFileName(DatabaseVersions.CURRENT, name));
      deletionQueue.unmark(key);
    }
    SQLiteOpenHelper helper = helpers.get(name);
    if (helper == null) {
      helper = new SQLiteOpenHelper(context,
          DatabaseDeletionQueue.databaseFileName(DatabaseVersions.CURRENT, name), null,
          DatabaseVersions.CURRENT) {
        @Override
        public void onCreate(SQLiteDatabase db) {
          db.execSQL("CREATE TABLE context (context_id TEXT, context_type INTEGER, data BLOB)");
          db.execSQL("CREATE TABLE relation (relation_id TEXT, data BLOB)");
          db.execSQL("CREATE TABLE feature (type INTEGER, name TEXT, data BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
      };
      // One helper is cached per name, so later calls reuse its open database.
      helpers.put(name, helper);
    }
    return helper.getWritableDatabase();
  }
}

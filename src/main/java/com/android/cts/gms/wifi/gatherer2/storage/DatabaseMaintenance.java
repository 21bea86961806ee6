package com.android.cts.gms.wifi.gatherer2.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;

/**
 * Access to the AccountKey table, one row per account matching token.
 */
public final class DatabaseMaintenance
{
  /**
   * The token is the primary key, so there is at most one key row per token.
   */
  private static final String createSql = String.format("CREATE TABLE %s (%s, %s, %s, %s);", new Object[] { "AccountKey", "account_matching_token TEXT PRIMARY KEY NOT NULL", "mac_key BLOB", "message_key BLOB", "last_updated_ts INTEGER NOT NULL" });
  private static final String[] columns = { "account_matching_token", "mac_key", "message_key", "last_updated_ts" };

  public static int countKeys(SQLiteDatabase paramSQLiteDatabase)
  {
    Cursor localCursor1 = paramSQLiteDatabase.rawQuery("SELECT COUNT(*) FROM AccountKey", new String[0]);
    int i;
    try
    {
      // An empty cursor gives a count of 0.
      boolean bool = localCursor1.moveToFirst();
      int j = 0;
      if (bool)
        j = localCursor1.getInt(0);
      i=j;
      return i;
    }
    finally
    {
      localCursor1.close();
    }
  }

  public static int deleteAllKeys(SQLiteDatabase paramSQLiteDatabase)
  {
    return paramSQLiteDatabase.delete("AccountKey", null, null);
  }

  public static KeyEntry getKeyEntry(SQLiteDatabase paramSQLiteDatabase, String amt)
  {
    // The token passed in must already be in the same Base64 form that upsertKeyEntry stores.
    Cursor localCursor = paramSQLiteDatabase.query("AccountKey", columns, "account_matching_token=?", new String[] { amt }, null, null, null);
    KeyEntry entry = null;
    try
    {
      if (localCursor.moveToFirst())
      {
        String str = localCursor.getString(0);
        // The flags must match the encoding used when writing.
        entry = new KeyEntry(Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        entry.macKey = localCursor.getBlob(1);
        entry.messageKey = localCursor.getBlob(2);
        entry.lastUpdatedMillis = localCursor.getLong(3);
      }
      // Returns null when no row matches.
      return entry;
    }
    finally
    {
      localCursor.close();
    }
  }

  public static void recreateTable(SQLiteDatabase paramSQLiteDatabase)
  {
    // Dropping first lets this run on an existing database and wipes all keys.
    paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS AccountKey;");
    paramSQLiteDatabase.execSQL(createSql);
  }

  // Conflict mode 5 replaces an existing row with the same token.
  public static boolean upsertKeyEntry(SQLiteDatabase paramSQLiteDatabase, KeyEntry paramRow)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("account_matching_token", Base64.encodeToString(paramRow.accountMatchingToken, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
    localContentValues.put("mac_key", paramRow.macKey);
    localContentValues.put("message_key", paramRow.messageKey);
    localContentValues.put("last_updated_ts", Long.valueOf(paramRow.lastUpdatedMillis));
    if (paramSQLiteDatabase.insertWithOnConflict("AccountKey", null, localContentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L)
    {
      Gatherer2Log.logError("KeyTable", "Failed to upsert a row in AccountKey");
      return false;
    }
    return true;
  }

  public static void upgradeTable(SQLiteDatabase paramSQLiteDatabase)
  {
    recreateTable(paramSQLiteDatabase);
  }
}

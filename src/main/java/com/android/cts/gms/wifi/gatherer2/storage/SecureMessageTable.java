package com.android.cts.gms.wifi.gatherer2.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.cts.gms.wifi.gatherer2.util.Gatherer2Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the SecureMessage table, messages queued with their token and timestamp.
 */
public final class SecureMessageTable
{
  /**
   * AUTOINCREMENT means ids of deleted rows are never handed out again.
   */
  private static final String createSql = String.format("CREATE TABLE %s (%s, %s, %s, %s);", new Object[] { "SecureMessage", "_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL", "message BLOB NOT NULL", "amt TEXT NOT NULL", "last_updated_ts INTEGER NOT NULL" });
  private static final String[] columns = { "_ID", "message", "amt", "last_updated_ts" };

  // Deletes every message last updated before the given timestamp.
  public static int garbageCollect(SQLiteDatabase paramSQLiteDatabase, long paramLong)
  {
    // The bound is exclusive: a row stamped exactly at the cutoff is kept.
    int i = paramSQLiteDatabase.delete("SecureMessage", "last_updated_ts<?", new String[] { String.valueOf(paramLong) });
    Gatherer2Log.logDebug("SecureMessageTable", "SecureMessageTable garbage collect: " + i);
    return i;
  }

  public static List getAllMessages(SQLiteDatabase paramSQLiteDatabase)
  {
    // Oldest first, so callers see messages in the order they were last updated.
    return readMessages(paramSQLiteDatabase.query("SecureMessage", columns, null, null, null, null, "last_updated_ts ASC"));
  }

  public static long insertMessage(SQLiteDatabase paramSQLiteDatabase, SecureMessageRecord paramRow)
  {
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("message", paramRow.message);
    localContentValues.put("amt", paramRow.amtBase64);
    localContentValues.put("last_updated_ts", Long.valueOf(paramRow.lastUpdatedMillis));
    // The returned row id becomes the record id; -1 means the insert failed.
    long l = paramSQLiteDatabase.insert("SecureMessage", null, localContentValues);
    if (l == -1L)
      Gatherer2Log.logError("SecureMessageTable", "Failed to insert a row in SecureMessage");
    return l;
  }

  private static List readMessages(Cursor paramCursor)
  {
    ArrayList localArrayList = new ArrayList();
    // The cursor is closed even if reading a row throws.
    try
    {
      while (true)
      {
        boolean bool = paramCursor.moveToNext();
        if (!bool)
          break;
        long l = paramCursor.getLong(0);
        SecureMessageRecord localRow = new SecureMessageRecord(l);
        localRow.message = paramCursor.getBlob(1);
        localRow.amtBase64 = paramCursor.getString(2);
        localRow.lastUpdatedMillis = paramCursor.getLong(3);
        localArrayList.add(localRow);
      }
      return localArrayList;
    }
    finally
    {
      paramCursor.close();
    }
  }

  public static void recreateTable(SQLiteDatabase paramSQLiteDatabase)
  {
    // Recreating drops every stored message.
    paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS SecureMessage;");
    paramSQLiteDatabase.execSQL(createSql);
  }

  public static void upgradeTable(SQLiteDatabase paramSQLiteDatabase)
  {
    recreateTable(paramSQLiteDatabase);
  }

  public static boolean deleteMessage(SQLiteDatabase paramSQLiteDatabase, long id)
  {
    int i = paramSQLiteDatabase.delete("SecureMessage", "_ID=?", new String[] { String.valueOf(id) });
    // Anything but exactly one deleted row, including an id that no longer exists, counts as
    // failure.
    if (i != 1)
    {
      Gatherer2Log.logError("SecureMessageTable", "Failed to delete a row in SecureMessage, returned " + i);
      return false;
    }
    return true;
  }
}

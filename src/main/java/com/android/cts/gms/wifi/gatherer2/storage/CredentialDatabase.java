package com.android.cts.gms.wifi.gatherer2.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single helper for the "gatherer2" database, schema version 1, holding both tables.
 */
public class CredentialDatabase extends SQLiteOpenHelper
{
  private static volatile CredentialDatabase instance = null;

  private CredentialDatabase(Context paramContext)
  {
    super(paramContext, "gatherer2", null, 1);
  }

  public static CredentialDatabase getInstance(Context paramContext)
  {
    // Double-checked locking; the volatile field makes the unlocked read see a fully built
    // instance.
    if (instance == null)
    {
      synchronized (CredentialDatabase.class)
      {
        if (instance == null)
          instance = new CredentialDatabase(paramContext.getApplicationContext());
      }
    }
    return instance;
  }

  @Override
  public void onCreate(SQLiteDatabase sqliteDatabase)
  {
    SecureMessageTable.recreateTable(sqliteDatabase);
    DatabaseMaintenance.recreateTable(sqliteDatabase);
  }

  @Override
  public void onUpgrade(SQLiteDatabase sqliteDatabase, int i, int j)
  {
    // Any upgrade drops and recreates both tables, so stored rows are lost.
    SecureMessageTable.upgradeTable(sqliteDatabase);
    DatabaseMaintenance.upgradeTable(sqliteDatabase);
  }
}

/*
 * Opens the SQLite database "config.db", which holds two tables of the same shape, main and
 * overrides. Each table is keyed by (package, key) and stores a BLOB value. Every open recounts
 * the rows in overrides and sets the public hasOverrides flag from that count. The schema is fixed
 * at version 1.
 */
package com.android.cts.gms.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public final class ConfigDatabaseHelper extends SQLiteOpenHelper {

  public boolean hasOverrides = false;

  public ConfigDatabaseHelper(Context context) {
    super(context, DATABASE_NAME, null /* factory */, SCHEMA_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The composite primary key allows at most one row per package/key pair.
    db.execSQL("CREATE TABLE main (package TEXT, key TEXT, value BLOB, PRIMARY KEY (package, key))");
    db.execSQL("CREATE TABLE overrides (package TEXT, key TEXT, value BLOB, PRIMARY KEY (package, key))");
  }

  @Override
  public void onOpen(SQLiteDatabase db) {
    SQLiteStatement stmt =  db.compileStatement("SELECT COUNT(*) FROM overrides");
    try {
      // hasOverrides is true only when overrides holds at least one row; an empty table leaves it
      // false.
      hasOverrides = (stmt.simpleQueryForLong() > 0);
    } finally {
      stmt.close();
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int old, int cur) {
    // Raising SCHEMA_VERSION above 1 makes opening an existing database throw here.
    throw new IllegalStateException("only one version of db");
  }

  private static final String DATABASE_NAME = "config.db";
  private static final int SCHEMA_VERSION = 1;

}

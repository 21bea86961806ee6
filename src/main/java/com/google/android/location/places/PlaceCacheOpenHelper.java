/*
 * Opens the place cache database at schema version 2. It creates one table keyed by an integer
 * hash, with data and insertion_time columns.
 */
package com.google.android.location.places;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.location.util.LogUtil;

final class PlaceCacheOpenHelper extends SQLiteOpenHelper {
  public PlaceCacheOpenHelper(Context context, String fileName) {
    super(context, fileName, null, 2);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("create table " + "data" + "(" + "_hash_key"
        + " integer primary key, "
        + "data"
        + " text not null,"
        + "insertion_time"
        + " text not null);");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LogUtil.warn("Places",
        "Upgrading mDatabase from version "
            + oldVersion
            + " to "
            + newVersion
            + ", which will destroy all old data");
    // Cached rows are not carried over: the table is dropped and onCreate rebuilds it empty.
    db.execSQL("DROP TABLE IF EXISTS " + "data");
    onCreate(db);
  }
}

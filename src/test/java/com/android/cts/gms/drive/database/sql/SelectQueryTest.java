package com.android.cts.gms.drive.database.sql;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A built select runs on SQLite as written. */
@RunWith(RobolectricTestRunner.class)
public class SelectQueryTest {
  @Test
  public void aSelectWithAJoinAndAWhereReadsTheJoinedRows() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY, title TEXT)");
    db.execSQL("CREATE TABLE stars (entryId INTEGER, starred INTEGER)");
    db.execSQL("INSERT INTO entries VALUES (1, 'a'), (2, 'b')");
    db.execSQL("INSERT INTO stars VALUES (1, 0), (2, 1)");
    JoinClause join = JoinClause.inner("stars");
    join.onClause = "stars.entryId = entries._id";
    String sql = SelectQuery.from("entries").addAlias("title", "title").addJoin(join).where("starred = 1").toString();
    try (Cursor cursor = db.rawQuery(sql, null)) {
      assertEquals(1, cursor.getCount());
      cursor.moveToFirst();
      assertEquals("b", cursor.getString(0));
    }
    db.close();
  }
}

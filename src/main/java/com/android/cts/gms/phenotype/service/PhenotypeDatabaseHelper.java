/*
 * Owns the SQLite file phenotype.db at schema version 1. onCreate builds ten tables and their
 * indexes from SQL text put together by createTable, createIndex and join. The static dump path
 * draws each table as a fixed-width text grid, reading every cell first as a string and then as
 * UTF-8 bytes. It sends the grid to the debug log one line at a time.
 */
package com.android.cts.gms.phenotype.service;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.nio.charset.Charset;

public final class PhenotypeDatabaseHelper extends SQLiteOpenHelper {
  private static final Charset utf8Charset = Charset.forName("UTF-8");

  /**
   * Puts ", " between items but none before the first or after the last. ("a", "b", "c") gives "a,
   * b, c", and no items give an empty string.
   */
  private static String join(String... params) {
    StringBuilder builder = new StringBuilder();
    boolean empty = true;
    String[] items = params;
    int count = items.length;
    for (int i = 0; i < count; ++i) {
      String param = items[i];
      if (!empty) {
        builder.append(", ");
      }
      builder.append(param);
      empty = false;
    }
    return builder.toString();
  }

  /**
   * For ("LogSources", "packageName", ["packageName"]) this yields CREATE INDEX IF NOT EXISTS
   * packageName ON LogSources (packageName). IF NOT EXISTS makes a repeat run skip the index
   * instead of failing.
   */
  private static String createIndex(String tableName, String indexName, String[] columns) {
    StringBuilder builder = new StringBuilder();
    builder.append("CREATE INDEX IF NOT EXISTS ");
    builder.append(indexName);
    builder.append(" ON ");
    builder.append(tableName);
    builder.append(" (");
    builder.append(join(columns));
    builder.append(")");

    return builder.toString();
  }

  /**
   * Each entry of columns must be a full column definition, such as "version INTEGER NOT NULL";
   * the entries are joined with commas inside the parentheses.
   */
  private static String createTable(String tableName, String[] columns) {
    StringBuilder builder = new StringBuilder();
    builder.append("CREATE TABLE IF NOT EXISTS ");
    builder.append(tableName);
    builder.append(" (");
    builder.append(join(columns));
    builder.append(")");

    return builder.toString();
  }

  public PhenotypeDatabaseHelper(Context context) {
    this(context, "phenotype.db");
  }

  private PhenotypeDatabaseHelper(Context context, String fileName) {
    // Schema version 1 with a null cursor factory, so SQLiteOpenHelper uses its default cursors.
    super(context, fileName, null, 1);
  }

  @Override
  public final void onConfigure(SQLiteDatabase database) {
  }

  @Override
  public final void onCreate(SQLiteDatabase database) {
    database.execSQL(createTable("Packages", new String[] {"packageName TEXT NOT NULL PRIMARY KEY", "version INTEGER NOT NULL", "params BLOB", "weak INTEGER NOT NULL", "androidPackageName TEXT NOT NULL"}));
    database.execSQL(createIndex("Packages", "androidPackageName", new String[] {"androidPackageName"}));
    database.execSQL(createTable("ApplicationStates", new String[] {"packageName TEXT NOT NULL PRIMARY KEY", "user TEXT NOT NULL", "version INTEGER NOT NULL", "patchable INTEGER NOT NULL"}));
    database.execSQL(createTable("LogSources", new String[] {"logSourceName TEXT NOT NULL PRIMARY KEY", "packageName TEXT NOT NULL"}));
    database.execSQL(createIndex("LogSources", "packageName", new String[] {"packageName"}));
    // WeakExperimentIds, ExperimentTokens and Flags have no primary key, so duplicate rows are
    // allowed; their indexes only speed up lookups.
    database.execSQL(createTable("WeakExperimentIds", new String[] {"packageName TEXT NOT NULL", "experimentId INTEGER NOT NULL"}));
    database.execSQL(createIndex("WeakExperimentIds", "packageName", new String[] {"packageName"}));
    database.execSQL(createTable("ExperimentTokens", new String[] {"packageName TEXT NOT NULL", "version INTEGER NOT NULL", "user TEXT NOT NULL", "isCommitted INTEGER NOT NULL", "experimentToken BLOB NOT NULL", "serverToken TEXT NOT NULL"}));
    // The multi-column index serves filters on packageName alone or on any leading run of
    // packageName, version, user, isCommitted.
    database.execSQL(createIndex("ExperimentTokens", "committed", new String[] {"packageName", "version", "user", "isCommitted"}));

    database.execSQL(createTable("Flags", new String[] {"packageName TEXT NOT NULL", "version INTEGER NOT NULL", "flagType INTEGER NOT NULL", "partitionId INTEGER NOT NULL", "user TEXT NOT NULL", "name TEXT NOT NULL", "intVal INTEGER", "boolVal INTEGER", "floatVal REAL", "stringVal TEXT", "extensionVal BLOB", "committed INTEGER NOT NULL"}));
    database.execSQL(createIndex("Flags", "committed", new String[] {"packageName", "version", "user", "committed"}));

    database.execSQL(createTable("RequestTags", new String[] {"user TEXT NOT NULL PRIMARY KEY", "bytesTag BLOB NOT NULL"}));

    // Slot 4 is filled below, once the key clause exists. The statement then ends in tag BLOB NOT
    // NULL, PRIMARY KEY(packageName, version, partitionId, user)).
    String[] applicationTagColumns = new String[5];
    applicationTagColumns[0] = "packageName TEXT NOT NULL";
    applicationTagColumns[1] = "version INTEGER NOT NULL";
    applicationTagColumns[2] = "partitionId INTEGER NOT NULL";
    applicationTagColumns[3] = "user TEXT NOT NULL";

    String[] primaryKeyColumns = {"packageName", "version", "partitionId", "user"};
    StringBuilder primaryKeyBuilder = new StringBuilder();
    primaryKeyBuilder.append(", PRIMARY KEY(");
    primaryKeyBuilder.append(join(primaryKeyColumns));
    primaryKeyBuilder.append(")");

    // The composite primary key is appended to the last column definition.
    applicationTagColumns[4] = "tag BLOB NOT NULL" + primaryKeyBuilder.toString();
    database.execSQL(createTable("ApplicationTags", applicationTagColumns));

    database.execSQL(createTable("CrossLoggedExperimentTokens", new String[] {"fromPackageName TEXT NOT NULL", "fromVersion INTEGER NOT NULL", "fromUser TEXT NOT NULL", "toPackageName TEXT NOT NULL", "toVersion INTEGER NOT NULL", "isCommitted INTEGER NOT NULL", "token BLOB NOT NULL", "provenance INTEGER NOT NULL"}));
    database.execSQL(createIndex("CrossLoggedExperimentTokens", "apply", new String[] {"fromPackageName", "fromVersion", "fromUser", "toPackageName", "toVersion", "isCommitted"}));
    database.execSQL(createIndex("CrossLoggedExperimentTokens", "remove", new String[] {"toPackageName"}));

    // Declared as INTEGER PRIMARY KEY, key is the SQLite rowid itself.
    database.execSQL(createTable("ChangeCounts", new String[] {"key INTEGER NOT NULL PRIMARY KEY", "count INTEGER NOT NULL"}));
  }

  @Override
  public final void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion) {
  }

  /**
   * Sizes every column in one pass over the rows, then writes the header, rewinds and writes the
   * rows. Each width is one more than the longest of the column name and its cell texts, capped at
   * 22. For columns id and name whose longest value is "alpha", the widths are 3 and 6, the total
   * is 9, and each rule line is 9 characters long.
   */
  private static void dumpTable(SQLiteDatabase database, StringBuilder textBuilder, String table) {
    Cursor cursor = database.query(table, null, null, null, null, null, null, null);
    int[] columnWidths = new int[cursor.getColumnCount()];

    int index = 0;
    String[] columnNames = cursor.getColumnNames();
    int length = columnNames.length;
    int nameIndex = 0;
    while(nameIndex < length) {
      columnWidths[index++] = columnNames[nameIndex++].length() + 1;
    }

    while(cursor.moveToNext()) {
      for(int columnIndex = 0; columnIndex < cursor.getColumnCount(); columnIndex++) {
        columnWidths[columnIndex] = Math.max(columnWidths[columnIndex], 1 + getColumnValue(cursor, columnIndex).length());
      }
    }

    // Columns are at most 22 characters wide; longer values are cut.
    for(int columnIndex = 0; columnIndex < columnWidths.length; columnIndex++) {
      if(columnWidths[columnIndex] > 22) {
        columnWidths[columnIndex] = 22;
      }
    }

    int totalWidth = 0;
    for(int width: columnWidths) {
      totalWidth += width;
    }

    StringBuilder headerBuilder = new StringBuilder();
    // totalWidth - 2 underscores plus the two end marks added below make each rule line exactly as
    // wide as a row.
    for(int i = 0; i < totalWidth - 2; i++) {
      headerBuilder.append("_");
    }

    textBuilder.append(table);
    textBuilder.append("\n");
    // The top, middle and bottom rules differ only in their end marks (_, > and <), which frame
    // the header and the rows.
    textBuilder.append("_" + headerBuilder.toString() + "_");
    textBuilder.append("\n");

    index = 0;
    String[] columnNamesValues = cursor.getColumnNames();
    length = columnNamesValues.length;
    for(nameIndex = 0; nameIndex < length; nameIndex++) {
      appendPadded(textBuilder, columnWidths[index++], columnNamesValues[nameIndex]);
    }
    textBuilder.append("\n");
    textBuilder.append(">" + headerBuilder.toString() + ">");
    textBuilder.append("\n");

    // The sizing loop left the cursor past the last row, so it is moved back to before the first
    // row before the output pass.
    cursor.moveToPosition(-1);
    while(cursor.moveToNext()) {
      for(int columnIndex = 0; columnIndex < cursor.getColumnCount(); columnIndex++) {
        appendPadded(textBuilder, columnWidths[columnIndex], getColumnValue(cursor, columnIndex));
      }
      textBuilder.append("\n");
    }
    textBuilder.append("\n");
    textBuilder.append("<" + headerBuilder.toString() + "<");

    textBuilder.append("\n");
    cursor.close();
  }

  /**
   * Reads the cell as a string and writes SQL NULL as the text null. If the cursor throws
   * SQLiteException, as Android cursors do for a blob cell, it returns null so the caller falls
   * back to the blob reader.
   */
  private static String getColumnText(Cursor cursor, int columnIndex) {
    String columnText;
    try {
      columnText = cursor.getString(columnIndex);
      if (columnText == null) {
         columnText = "null";
      }
    } catch (SQLiteException e) {
       columnText = null;
    }
    return columnText;
  }

  /**
   * Decodes the cell bytes as UTF-8 and writes SQL NULL as the text null. The result stays null if
   * getBlob throws SQLiteException.
   */
  private static String getColumnBlobText(Cursor cursor, int columnIndex) {
    String blobText = null;
    try {
      blobText = cursor.getBlob(columnIndex) == null ? "null" : new String(cursor.getBlob(columnIndex), utf8Charset);
    } catch (SQLiteException e) {
    }
    return blobText;
  }

  /**
   * Text is tried first, so numbers and strings come out as plain text. Only cells that cannot be
   * read as strings are decoded as bytes.
   */
  private static String getColumnValue(Cursor cursor, int columnIndex) {
    String columnText = getColumnText(cursor, columnIndex);
    if (columnText == null) {
        columnText = getColumnBlobText(cursor, columnIndex);
        if (columnText == null) {
            columnText = null;
        }
    }
    return columnText;
  }

  /**
   * Fills exactly width characters. Shorter text is padded with spaces; longer text is cut to
   * width - 2 characters and followed by "..". With width 6, "ab" becomes "ab    " and "abcdefgh"
   * becomes "abcd..". Uncapped widths have one extra character, so their cells always end in at
   * least one space.
   */
  private static void appendPadded(StringBuilder builder, int width, String text) {
    int index = 0;
    if (text.length() <= width) {
        builder.append(text);
        int paddingLength = width - text.length();
        while (index < paddingLength) {
            builder.append(" ");
            index++;
        }
    } else {
        builder.append(text.substring(0, width - 2));
        builder.append("..");
    }
  }

  /**
   * ChangeCounts comes first, then the other tables in the order onCreate makes them; all of them
   * must already exist for the queries to succeed.
   */
  public static void dump(String logTag, SQLiteDatabase database) {
    StringBuilder textBuilder = new StringBuilder();
    dumpTable(database, textBuilder, "ChangeCounts");
    dumpTable(database, textBuilder, "Packages");
    dumpTable(database, textBuilder, "ApplicationStates");
    dumpTable(database, textBuilder, "LogSources");
    dumpTable(database, textBuilder, "WeakExperimentIds");
    dumpTable(database, textBuilder, "ExperimentTokens");
    dumpTable(database, textBuilder, "Flags");
    dumpTable(database, textBuilder, "RequestTags");
    dumpTable(database, textBuilder, "ApplicationTags");
    dumpTable(database, textBuilder, "CrossLoggedExperimentTokens");

    // Each line becomes its own Log.d entry under logTag. split drops the trailing empty strings
    // but keeps the blank lines between tables.
    String[] linesOutput = textBuilder.toString().split("\n");
    for(String line: linesOutput) {
      Log.d(logTag, line);
    }
  }
}

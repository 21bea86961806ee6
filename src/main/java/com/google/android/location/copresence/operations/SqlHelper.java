package com.google.android.location.copresence.operations;

public final class SqlHelper {
   // Column type referencing the given column of another table.
   static String foreignKey(String table, String column) {
      return "INTEGER REFERENCES " + table + "(" + column + ")";
   }
}

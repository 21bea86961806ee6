/*
 * Join keyword prefixes; each ends in a space, or is empty, before JOIN.
 */
package com.android.cts.gms.drive.database.sql;

enum JoinType {
    LEFT("LEFT "),
    LEFT_OUTER("LEFT OUTER "),
    INNER(""),
    CROSS("CROSS ");

    final String sql;

    private JoinType(String sql) {
        this.sql = sql;
    }
}

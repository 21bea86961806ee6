/*
 * SQL text for the set operator placed between the two sides of a CompoundQuery.
 */
package com.android.cts.gms.drive.database.sql;

public enum SetOperator {
    UNION_ALL("UNION ALL"),
    UNION("UNION"),
    EXCEPT("EXCEPT");

    final String sql;

    private SetOperator(String sql) {
        this.sql = sql;
    }
}

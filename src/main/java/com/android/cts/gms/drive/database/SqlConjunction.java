/*
 * Joins SqlWhereClause values with AND or OR by feeding them in order into a SqlWhereClauseBuilder
 * seeded from the first clause.
 */
package com.android.cts.gms.drive.database;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.List;

public enum SqlConjunction {
    AND,
    OR;

    public final SqlWhereClause combine(SqlWhereClause sqlWhereClause, SqlWhereClause... clauses) {
        Preconditions.checkNotNull(sqlWhereClause);
        SqlWhereClauseBuilder builder = sqlWhereClause.toBuilder();
        for (SqlWhereClause clause : clauses) {
            builder.appendClause(this, clause);
        }
        return builder.build();
    }

    /**
     * An empty list gives SqlWhereClause.EMPTY and a single element is returned unchanged; for
     * example, [a, b, c] joined with AND builds ((a) AND (b)) AND (c).
     */
    public final SqlWhereClause combineAll(List list) {
        if (list.size() == 0) {
            return SqlWhereClause.EMPTY;
        }
        SqlWhereClause sqlWhereClause = (SqlWhereClause) list.get(0);
        if (list.size() == 1) {
            return sqlWhereClause;
        }
        SqlWhereClauseBuilder builder = sqlWhereClause.toBuilder();
        for (int i = 1; i < list.size(); i++) {
            builder.appendClause(this, (SqlWhereClause) list.get(i));
        }
        return builder.build();
    }
}

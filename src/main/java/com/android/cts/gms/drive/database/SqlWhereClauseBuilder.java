/*
 * Accumulates SQL text and bind arguments for a where clause, wrapping everything built so far in
 * parentheses at each append so grouping follows append order, then passes both to
 * SqlWhereClause.create.
 */
package com.android.cts.gms.drive.database;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SqlWhereClauseBuilder {
    private final List bindArgs;
    private final StringBuilder sqlBuilder;

    // Package-level entry point to the private constructor.
    SqlWhereClauseBuilder(String str, Collection collection, byte ignored) {
        this(str, collection);
    }

    private SqlWhereClauseBuilder(String str, Collection collection) {
        this.sqlBuilder = new StringBuilder(str);
        // The bind arguments are copied into a new list, so appends never modify the collection
        // the caller passed in.
        this.bindArgs = new ArrayList(collection);
    }
    
    public final SqlWhereClauseBuilder appendClause(SqlConjunction sqlConjunction, SqlWhereClause sqlWhereClause) {
        Preconditions.checkNotNull(sqlWhereClause);
        String clauseSql = sqlWhereClause.sql;
        List list = Collections.unmodifiableList(sqlWhereClause.args);
        Preconditions.checkNotNull(sqlConjunction);
        Preconditions.checkNotNull(clauseSql);
        // New arguments go after existing ones, just as the new clause's SQL goes after the
        // existing text, keeping each placeholder aligned with its value.
        this.bindArgs.addAll(list);
        this.sqlBuilder.insert(0, "(");
        this.sqlBuilder.append(") ").append(sqlConjunction.name()).append(" (").append(clauseSql).append(")");
        return this;
    }
    
    public final SqlWhereClause build() {
        return SqlWhereClause.create(this.sqlBuilder.toString(), this.bindArgs);
    }
}

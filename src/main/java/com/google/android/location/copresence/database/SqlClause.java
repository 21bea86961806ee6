package com.google.android.location.copresence.database;

import android.database.DatabaseUtils;

import java.util.List;

/**
 * A WHERE clause built term by term into {@link #sql}. Its callers hand the text to SQLite with no
 * selection arguments, so each value is written into the text: numbers as they are, anything else
 * as an escaped SQL string literal.
 */
public final class SqlClause {
    public final StringBuilder sql = new StringBuilder();

    SqlClause() {
    }

    public SqlClause equalTo(String column, Object value) {
        this.sql.append(column).append(" = ");
        appendValue(value);
        return this;
    }

    public SqlClause and() {
        this.sql.append(" AND ");
        return this;
    }

    /** column IN (values), or NOT IN when negated. */
    public SqlClause in(String column, List values, boolean negated) {
        this.sql.append(column).append(negated ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                this.sql.append(',');
            }
            appendValue(values.get(i));
        }
        this.sql.append(')');
        return this;
    }

    private void appendValue(Object value) {
        if (value instanceof Long || value instanceof Integer) {
            this.sql.append(value);
        } else {
            DatabaseUtils.appendEscapedSQLString(this.sql, String.valueOf(value));
        }
    }
}

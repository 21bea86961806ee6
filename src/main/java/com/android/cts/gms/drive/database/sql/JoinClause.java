/*
 * One JOIN element of a SELECT. It is made by the leftOuter or inner factory and may be given a
 * public alias and ON condition. toString renders the join type, table, AS alias and ON clause in
 * that order.
 */
package com.android.cts.gms.drive.database.sql;

import com.android.cts.gms.common.internal.Preconditions;

public final class JoinClause {
    private final JoinType type;
    private final String table;
    private boolean natural;
    public String onClause;
    public String alias;

    private JoinClause(JoinType type, String table) {
        this.natural = false;
        this.onClause = null;
        this.alias = null;
        this.type = type;
        this.table = Preconditions.checkNotNull(table);
    }

    public static JoinClause leftOuter(String table) {
        return new JoinClause(JoinType.LEFT_OUTER, table);
    }

    public static JoinClause inner(String table) {
        return new JoinClause(JoinType.INNER, table);
    }

    @Override
    public final String toString() {
        // JoinType strings carry their own trailing space, and INNER's is empty, so inner("t")
        // renders as JOIN t and leftOuter("t") as LEFT OUTER JOIN t.
        StringBuilder queryBuilder = new StringBuilder().append(this.natural ? "NATURAL " : "").append(this.type.sql).append("JOIN ").append(this.table);
        if (this.alias != null) {
            queryBuilder.append(" AS ").append(this.alias);
        }

        if (this.onClause != null) {
            queryBuilder.append(" ON ").append(this.onClause);
        }

        return queryBuilder.toString();
    }
}

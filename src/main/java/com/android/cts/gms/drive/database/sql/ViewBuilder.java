/*
 * Builds a CREATE VIEW statement from its public fields, wrapping name in single quotes and taking
 * the body from query's toString. For example, ifNotExists true and name v give CREATE VIEW IF NOT
 * EXISTS 'v' AS followed by the query.
 */
package com.android.cts.gms.drive.database.sql;

public final class ViewBuilder {
    public boolean ifNotExists = false;
    public String name = null;
    private String schema = null;
    public QueryNode query = null;

    public final String build() {
        StringBuilder sql = (new StringBuilder()).append("CREATE VIEW ").append(this.ifNotExists ? "IF NOT EXISTS '" : "'").append(this.schema != null ? this.schema + "'.'" : "").append(this.name).append("' AS ").append(this.query.toString());
        return sql.toString();
    }

    @Override
    public final String toString() {
        return this.build();
    }
}

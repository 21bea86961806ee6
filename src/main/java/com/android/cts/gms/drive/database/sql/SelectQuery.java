/*
 * Mutable builder for one SELECT statement that collects columns in a ColumnAliases, joins in
 * insertion order, and at most one WHERE condition. toString assembles these into SQL text.
 * Methods return this for chaining, and combine wraps the query in a CompoundQuery. Column names
 * come from the CarStateHandler sources of QueryFields.
 */
package com.android.cts.gms.drive.database.sql;

import com.android.cts.gms.drive.database.model.CarServiceHost;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.fields.QueryField;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map.Entry;

public final class SelectQuery implements QueryNode {
    public ColumnAliases columns;
    /**
     * When true, toString emits * followed by only the non-identity aliases from columns.
     */
    public boolean selectAll;
    private boolean distinct;
    private String table;
    private String where;
    private Collection joins;

    private SelectQuery(String table) {
        this.distinct = false;
        this.columns = new ColumnAliases();
        this.table = null;
        this.joins = new ArrayList();
        this.selectAll = false;
        this.where = null;
        this.table = Preconditions.checkNotNull(table);
    }

    public static SelectQuery from(String table) {
        return new SelectQuery(table);
    }

    public static SelectQuery from(CarServiceHost tableDecl) {
        return new SelectQuery(tableDecl.getTableName());
    }

    public final SelectQuery addColumns(QueryField[] fields) {
        QueryField[] fieldArray = fields;
        int count = fields.length;

        for(int i = 0; i < count; ++i) {
            QueryField field = fieldArray[i];
            CarStateHandler source = (CarStateHandler) field.getSource();
            // Fields whose source is not selected are skipped, so the array can mix selectable and
            // other fields.
            if (source.isSelected()) {
                String column = source.getColumnName();
                // The column is aliased to itself and so renders as the bare name.
                this.addAlias(column, column);
            }
        }

        return this;
    }

    public final SelectQuery addColumn(QueryField field) {
        String column = ((CarStateHandler) field.getSource()).getColumnName();
        return this.addAlias(column, column);
    }

    public final SelectQuery addAlias(String column, String alias) {
        this.columns.put(column, alias);
        return this;
    }

    public final SelectQuery addAliases(ColumnAliases other, String columnPrefix, String aliasPrefix) {
        ColumnAliases target = this.columns;
        Iterator iterator = other.aliases.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Both sides of each entry get a dotted prefix; for example, column c aliased a, with
            // prefixes t and v, gives t.c AS 'v.a'. Any clash with an existing alias fails in put.
            target.put((new StringBuilder(columnPrefix)).append(".").append((String) entry.getValue()).toString(), (new StringBuilder(aliasPrefix)).append(".").append((String) entry.getKey()).toString());
        }

        return this;
    }

    public final SelectQuery where(String where) {
        // where may be set only once; a second call fails the check instead of replacing or
        // extending the condition.
        Preconditions.checkState(this.where == null);
        this.where = where;
        return this;
    }

    public final SelectQuery addJoin(JoinClause join) {
        this.joins.add(Preconditions.checkNotNull(join));
        return this;
    }

    public final CompoundQuery combine(SetOperator operator, QueryNode right) {
        return new CompoundQuery(operator, this, right);
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("SELECT ");
        if (this.distinct) {
            builder.append("DISTINCT ");
        }

        if (this.selectAll) {
            builder.append('*');
            // Identity aliases are dropped because * already outputs those columns; for example,
            // columns id and name aliased n give SELECT *, name AS 'n' FROM t.
            if (!this.columns.aliases.isEmpty()) {
                builder.append(", ").append(this.columns.withoutIdentityAliases().toString());
            }
        } else {
            builder.append(this.columns.toString());
        }

        builder.append(" FROM ").append(this.table);
        if (!this.joins.isEmpty()) {
            Iterator iterator = this.joins.iterator();

            while(iterator.hasNext()) {
                JoinClause join = (JoinClause) iterator.next();
                // Each join is rendered by JoinClause.toString, preceded by one space, in the
                // order it was added.
                builder.append(" ").append(join.toString());
            }
        }

        // The joins come before WHERE, as SQL requires.
        if (this.where != null) {
            builder.append(" WHERE ").append(this.where);
        }

        return builder.toString();
    }
}

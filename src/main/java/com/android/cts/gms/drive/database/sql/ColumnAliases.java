/*
 * Ordered set of SELECT columns, each keyed by the alias it is output under. put rejects reusing
 * an alias for a different column, and putAll and withoutIdentityAliases copy entries through put.
 * toString renders the select list in insertion order.
 */
package com.android.cts.gms.drive.database.sql;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.database.model.CarStateHandler;
import com.android.cts.gms.drive.fields.QueryField;
import com.android.cts.gms.drive.metadata.FieldType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map.Entry;

public final class ColumnAliases {
    // Maps alias to column expression, in insertion order.
    HashMap aliases = new LinkedHashMap();

    public final ColumnAliases put(String column, String alias) {
        Preconditions.checkNotNull(column);
        Preconditions.checkNotNull(alias);
        boolean valid;
        // Re-adding the same alias for the same column is allowed and changes nothing; for
        // example, put("a", "x") twice succeeds, but a following put("b", "x") fails the check.
        if(!this.aliases.containsKey(alias) || ((String) this.aliases.get(alias)).equals(column)) {
            valid = true;
        } else {
            valid = false;
        }

        Preconditions.checkState(valid, String.format("Invalid duplicate alias %s", new Object[]{alias}));
        this.aliases.put(alias, column);
        return this;
    }

    public final ColumnAliases put(QueryField field, String alias) {
        // The column name comes from the field's source, which must be a CarStateHandler or the
        // cast throws ClassCastException.
        return this.put(((CarStateHandler) field.getSource()).getColumnName(), alias);
    }

    public final ColumnAliases put(QueryField field, FieldType fieldType) {
        // The field type's name becomes the alias, so two fields of the same type on different
        // columns clash in put.
        return this.put(((CarStateHandler) field.getSource()).getColumnName(), fieldType.getName());
    }

    public final ColumnAliases putAll(ColumnAliases other) {
        Iterator iterator = other.aliases.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            // Each entry goes through put, so an alias already bound here to another column fails
            // partway through, and entries copied before it stay added.
            this.put((String) entry.getValue(), (String) entry.getKey());
        }

        return this;
    }

    public final ColumnAliases withoutIdentityAliases() {
        ColumnAliases result = new ColumnAliases();
        Iterator iterator = this.aliases.entrySet().iterator();

        while(true) {
            while(true) {
                Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        return result;
                    }

                    entry = (Entry) iterator.next();
                } while (((String) entry.getValue()).equals(entry.getKey()));

                result.put((String) entry.getValue(), (String) entry.getKey());
            }
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = this.aliases.entrySet().iterator();

        while(iterator.hasNext()) {
            Entry entry = (Entry) iterator.next();
            if (builder.length() > 0) {
                builder.append(", ");
            }

            String column = (String) entry.getValue();
            String alias = (String) entry.getKey();
            builder.append(column);
            // Identity aliases print as the bare column, so column a aliased x gives a AS 'x',
            // while a aliased a gives just a.
            if (!column.equals(alias)) {
                builder.append(" AS '").append(alias).append("'");
            }
        }

        return builder.toString();
    }
}

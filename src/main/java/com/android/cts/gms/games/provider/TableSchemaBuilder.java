package com.android.cts.gms.games.provider;

import java.util.HashMap;

/** Builds a {@link TableSchema} column by column, or from the columns of another schema. */
public final class TableSchemaBuilder {
    /** Column name to its ColumnType; handed to the schema that build() makes. */
    final HashMap columnTypes = new HashMap();

    TableSchemaBuilder(byte unused) {
    }

    /**
     * Adding a name again replaces its earlier type.
     */
    public final TableSchemaBuilder addColumn(String name, ColumnType type) {
        columnTypes.put(name, type);
        return this;
    }

    /** Adds every column of the given schema with its type. */
    public final TableSchemaBuilder extend(TableSchema schema) {
        // Same-named columns already added take the given schema's types; later addColumn calls
        // can override them again.
        columnTypes.putAll(schema.columnTypes);
        return this;
    }

    public final TableSchema build() {
        return new TableSchema(this, (byte) 0);
    }
}

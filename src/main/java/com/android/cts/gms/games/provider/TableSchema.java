/*
 * Maps each column name to a ColumnType and uses that map to copy one cursor row into
 * ContentValues. TableSchemaBuilder supplies the map. The constructor keeps that same map and
 * copies its keys into columnNames, in whatever order HashMap iteration gives.
 */
package com.android.cts.gms.games.provider;

import android.content.ContentValues;
import android.database.Cursor;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.HashMap;
import java.util.Set;

/** Holds information about an entity's columns and their types. */
public final class TableSchema {
    final HashMap columnTypes;
    public final String[] columnNames;

    /**
     * The byte argument is ignored; it gives this package-visible constructor a different
     * signature from the private one.
     */
    TableSchema(TableSchemaBuilder tableschemabuilder, byte unused) {
        this(tableschemabuilder);
    }

    public static TableSchemaBuilder builder() {
        return new TableSchemaBuilder((byte) 0);
    }

    private TableSchema(TableSchemaBuilder tableschemabuilder) {
        columnTypes = tableschemabuilder.columnTypes;
        columnNames = new String[columnTypes.size()];
        int i = 0;
        // columnNames is filled once here, so keys added to the map later would not appear in it.
        for (String s : (Set<String>) columnTypes.keySet()) {
            columnNames[i] = s;
            i++;
        }
    }

    public final ColumnType getColumnType(String s) {
        // An unknown name fails the precondition, with a message naming the column.
        Preconditions.checkArgument(columnTypes.containsKey(s), "No entry for column %s", s);
        return (ColumnType) columnTypes.get(s);
    }

    public final ContentValues readValues(Cursor cursor)
    {
        ContentValues contentvalues = new ContentValues();
        for(int i = 0; i < columnNames.length; i++)
        {
            String s = columnNames[i];
            int j = cursor.getColumnIndex(s);
            ColumnType columntype = getColumnType(s);
            switch (columntype)
            {
            case STRING:
                contentvalues.put(s, cursor.getString(j));
                break;

            case INTEGER:
                contentvalues.put(s, Integer.valueOf(cursor.getInt(j)));
                break;

            case BOOLEAN:
                // Only a stored 1 reads as true; 0, 2 or -1 all read as false.
                contentvalues.put(s, Boolean.valueOf(cursor.getLong(j) == 1L));
                break;

            case LONG:
                contentvalues.put(s, Long.valueOf(cursor.getLong(j)));
                break;

            default:
                throw new IllegalArgumentException((new StringBuilder("Type should not be in cursor: ")).append(columntype).toString());
            }
        }
        return contentvalues;
    }


}

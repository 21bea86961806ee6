package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What a DataList holds at one time: its rows, each row's position by its primary key value, or
 * the error its load ended with.
 */
public final class DataSnapshot {
    public final List rows;
    public final Map positionsByKey = new HashMap();
    public final DataChangeException loadError;

    public DataSnapshot(int primaryKey, List rows) {
        // Keeps the given list itself, and null gives an empty list. Every row must be a Data.
        this.rows = rows == null ? new ArrayList() : rows;
        this.loadError = null;
        for (int i = 0; i < this.rows.size(); i++) {
            // With duplicate keys the later row wins. For example, keys a, b, a map a to position
            // 2.
            positionsByKey.put(((Data) this.rows.get(i)).get(primaryKey), i);
        }
    }

    /**
     * An error snapshot has no rows, and positionsByKey stays empty.
     */
    public DataSnapshot(DataChangeException loadError) {
        this.rows = new ArrayList();
        this.loadError = loadError;
    }

    /** Whether the snapshot holds no row at the position (nothing to show there). */
    public boolean isHidden(int position) {
        return position < 0 || position >= rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }
}

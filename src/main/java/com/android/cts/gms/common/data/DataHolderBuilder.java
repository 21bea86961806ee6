package com.android.cts.gms.common.data;

import android.content.ContentValues;
import android.database.CursorWindow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Collects rows of column values in memory and builds a DataHolder from them. */
public final class DataHolderBuilder {
    private final String[] columns;
    private final List<ContentValues> rows = new ArrayList<ContentValues>();

    DataHolderBuilder(String[] columns) {
        this.columns = columns;
    }

    public final DataHolderBuilder withRow(ContentValues values) {
        rows.add(values);
        return this;
    }

    public final DataHolder build(int statusCode) {
        return build(statusCode, null);
    }

    /** Fills as many windows as the rows need; a row too big for an empty window throws. */
    public final DataHolder build(int statusCode, Bundle metadata) {
        List<CursorWindow> windows = new ArrayList<CursorWindow>();
        CursorWindow window = null;
        int rowInWindow = 0;
        try {
            for (int row = 0; row < rows.size(); row++) {
                if (window == null) {
                    window = newWindow(row);
                    windows.add(window);
                    rowInWindow = 0;
                }
                boolean allocated = window.allocRow();
                if (!allocated || !DataHolder.putRow(window, row, columns, rows.get(row))) {
                    if (rowInWindow == 0) {
                        throw new IllegalStateException("Single row exceeds window size: " + row);
                    }
                    if (allocated) {
                        window.freeLastRow();
                    }
                    window = null;
                    row--;
                    continue;
                }
                rowInWindow++;
            }
        } catch (RuntimeException e) {
            for (CursorWindow w : windows) {
                w.close();
            }
            throw e;
        }
        return new DataHolder(columns, windows.toArray(new CursorWindow[windows.size()]), statusCode, metadata);
    }

    private CursorWindow newWindow(int startPosition) {
        CursorWindow window = new CursorWindow((String) null);
        window.setNumColumns(columns.length);
        window.setStartPosition(startPosition);
        return window;
    }
}

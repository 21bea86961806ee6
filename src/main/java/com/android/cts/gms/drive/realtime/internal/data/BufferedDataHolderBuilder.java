/*
 * Accumulates elements one at a time into a growing list of cursor windows, then wraps those
 * windows in a DataHolder. Each add asks the wrapped DataHolderBuilder to place the element at the
 * next row index, and that builder decides when a new window starts. build hands the windows
 * collected so far to the same builder. If placing a row throws, every window collected so far is
 * closed and dropped before the exception propagates.
 */
package com.android.cts.gms.drive.realtime.internal.data;

import android.database.CursorWindow;

import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

public final class BufferedDataHolderBuilder implements DataHolderAccumulator {
    final DataHolderBuilder builder;
    private int count;
    /**
     * Windows in row order; addRow writes new rows only into the last one.
     */
    private final List windows;

    private BufferedDataHolderBuilder(DataHolderBuilder builder) {
        this.builder = builder;
        this.windows = new ArrayList();
        this.count = 0;
    }

    public BufferedDataHolderBuilder(DataHolderBuilder builder, byte b) {
        this(builder);
    }

    @Override
    public final void add(Object element) {
        try {
            // The row index is consumed even if adding the row fails.
            this.builder.addRow(this.windows, element, this.count++);
        } catch (RuntimeException t) {
            for (CursorWindow window : (List<CursorWindow>) this.windows) {
                window.close();
            }
            // Clearing after closing keeps build and later adds away from closed windows; the row
            // count is left as it was.
            this.windows.clear();
            throw t;
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final DataHolder build() {
        return this.builder.buildFromWindows((CursorWindow[]) this.windows.toArray(new CursorWindow[this.windows.size()]));
    }
}

/*
 * Turns elements into rows of Android cursor windows and wraps the windows in a DataHolder with
 * fixed column names. Subclasses supply writeRow, which fills one row that is already allocated
 * and returns false when the element does not fit. addRow manages allocation around writeRow,
 * starting a new window when the last one is full or a row overflows it. build runs this over a
 * whole iterable, while BufferedDataHolderBuilder drives addRow one element at a time against its
 * own window list.
 */
package com.android.cts.gms.drive.realtime.internal.data;

import android.database.CursorWindow;

import com.android.cts.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class DataHolderBuilder {
    private final String[] columnNames;
    private final int columnCount;

    public DataHolderBuilder(String[] columnNames) {
        this.columnNames = columnNames;
        this.columnCount = columnNames.length;
    }

    /**
     * Returning false tells addRow the row did not fit, so addRow frees the row and retries in a
     * new window.
     */
    public abstract boolean writeRow(CursorWindow cursorWindow, int i, Object obj);

    /**
     * Each window starts at the index of its first row, so numbering stays global across windows;
     * e.g. if rows 0-99 fill the first window, the next one starts at 100.
     */
    private CursorWindow newWindow(int startPosition) {
        CursorWindow window = new CursorWindow(false);
        window.setNumColumns(this.columnCount);
        window.setStartPosition(startPosition);
        return window;
    }

    final void addRow(List windows, Object element, int rowIndex) {
        CursorWindow currentWindow;
        if (windows.size() == 0) {
            currentWindow = newWindow(rowIndex);
            windows.add(currentWindow);
        } else {
            currentWindow = (CursorWindow) windows.get(windows.size() - 1);
        }
        // The last window is full: continue in a fresh one.
        if (!currentWindow.allocRow()) {
            CursorWindow nextWindow = newWindow(rowIndex);
            windows.add(nextWindow);
            if (!nextWindow.allocRow()) {
                throw new IllegalStateException("Cannot allocate window space.");
            }
            currentWindow = nextWindow;
        }
        // The row did not fit: drop it and retry once in an empty window.
        if (!writeRow(currentWindow, rowIndex, element)) {
            // Freeing the partly written row leaves the old window with only complete rows.
            currentWindow.freeLastRow();
            CursorWindow remainingWindow = newWindow(rowIndex);
            windows.add(remainingWindow);
            if (remainingWindow.allocRow()) {
                if (!writeRow(remainingWindow, rowIndex, element)) {
                    throw new IllegalStateException("Single row exceeds window size: " + rowIndex);
                }
                return;
            }
            throw new IllegalStateException("Cannot allocate window space.");
        }
    }

    private CursorWindow[] toWindows(Iterable elements) {
        CursorWindow[] windowsArray;
        if (!elements.iterator().hasNext()) {
            windowsArray = new CursorWindow[0];
        } else {
            List windows = new ArrayList();
            int rowIndex = 0;
            try {
                for (Object element : elements) {
                    addRow(windows, element, rowIndex);
                    rowIndex++;
                }
                windowsArray = (CursorWindow[]) windows.toArray(new CursorWindow[windows.size()]);
            } catch (RuntimeException rex) {
                for (CursorWindow window : (List<CursorWindow>) windows) {
                    window.close();
                }
                throw rex;
            }
        }
        return windowsArray;
    }

    final DataHolder buildFromWindows(CursorWindow[] windowsArray) {
        // Pairs the windows with the column names fixed at construction.
        return new DataHolder(this.columnNames, windowsArray, 0, null);
    }

    public final DataHolder build(Iterable elements) {
        return buildFromWindows(toWindows(elements));
    }
}

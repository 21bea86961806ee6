package com.android.cts.gms.common.data;

import android.content.ContentValues;
import android.database.CharArrayBuffer;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.android.cts.gms.common.internal.safeparcel.SafeParcelable;

import java.io.Closeable;

/**
 * Rows of named columns held in CursorWindows, sent across processes as one parcel. Rows are
 * numbered across all windows, and each window starts at the number of its first row (CursorWindow
 * counts from its start position); getWindowIndex finds the window of a row, and the typed getters
 * read one cell. A status code and a metadata bundle travel with the rows.
 */
public final class DataHolder implements SafeParcelable, Closeable {
    public static final DataHolderCreator CREATOR = new DataHolderCreator();
    private static final String[] NO_COLUMNS = new String[0];

    final int versionCode;
    final String[] columns;
    Bundle columnIndices;
    final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    /**
     * Number of the first row in each window, ascending; filled by validateContents.
     */
    int[] windowRowOffsets;
    public int rowCount;
    /** Short names under which some callers read rowCount and statusCode. */
    public int h;
    public final int e;
    /** The buffer that reads this holder, set by AbstractDataBuffer. */
    public Object owner;
    boolean closed;

    /**
     * Leaves columnIndices, windowRowOffsets and rowCount unset. validateContents must run before
     * any read, as the public constructor and DataHolderCreator do.
     */
    DataHolder(int versionCode, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.e = statusCode;
        this.metadata = metadata;
    }

    public DataHolder(String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this(1, columns, windows, statusCode, metadata);
        validateContents();
    }

    /** Indexes the columns and counts the rows of each window; called after construction or read. */
    final void validateContents() {
        // A column name listed twice maps to its last index.
        columnIndices = new Bundle();
        for (int i = 0; i < columns.length; i++) {
            columnIndices.putInt(columns[i], i);
        }
        windowRowOffsets = new int[windows.length];
        int total = 0;
        // Example: windows of 3 and 4 rows give offsets [0, 3] and rowCount 7.
        for (int i = 0; i < windows.length; i++) {
            windowRowOffsets[i] = total;
            total += windows[i].getNumRows();
        }
        rowCount = total;
        h = total;
    }

    /** An empty holder that carries only a status code. */
    public static DataHolder empty(int statusCode) {
        // No columns and no windows, so rowCount is 0 and every cell read throws.
        return new DataHolder(NO_COLUMNS, new CursorWindow[0], statusCode, null);
    }

    public static DataHolder createEmpty(int statusCode) {
        return empty(statusCode);
    }

    public static DataHolder b(int statusCode) {
        return empty(statusCode);
    }

    public static DataHolderBuilder builder(String[] columns) {
        return new DataHolderBuilder(columns);
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final Bundle getMetadata() {
        return metadata;
    }

    public final int getCount() {
        return rowCount;
    }

    public final String[] getColumns() {
        return columns;
    }

    public final boolean hasColumn(String column) {
        return columnIndices.containsKey(column);
    }

    /** The index of the window that holds the row. */
    public final int getWindowIndex(int row) {
        if (row < 0 || row >= rowCount) {
            throw new IllegalStateException("Row " + row + " out of range 0.." + rowCount);
        }
        int i = 0;
        // Counts the windows that start at or before the row; the last of them holds it. With
        // offsets [0, 3], row 5 stops at i = 2 and yields window 1.
        while (i < windowRowOffsets.length && row >= windowRowOffsets[i]) {
            i++;
        }
        return i - 1;
    }

    private void checkCell(String column, int row) {
        // Closed is checked first, so a read after close() reports that rather than a column or
        // row error.
        if (closed) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        if (columnIndices == null || !columnIndices.containsKey(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        // The row is checked against all rows, not against the given window, so the caller's
        // window index must be the one getWindowIndex gives for that row.
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
    }

    public final String getString(String column, int row, int windowIndex) {
        checkCell(column, row);
        // CursorWindow counts rows from its start position, so the row number across windows is
        // passed unchanged.
        return windows[windowIndex].getString(row, columnIndices.getInt(column));
    }

    public final int getInteger(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].getInt(row, columnIndices.getInt(column));
    }

    public final long getLong(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].getLong(row, columnIndices.getInt(column));
    }

    public final float getFloat(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].getFloat(row, columnIndices.getInt(column));
    }

    public final double getDouble(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].getDouble(row, columnIndices.getInt(column));
    }

    public final boolean getBoolean(String column, int row, int windowIndex) {
        checkCell(column, row);
        // Booleans are stored as longs (see putRow), and only exactly 1 reads as true.
        return windows[windowIndex].getLong(row, columnIndices.getInt(column)) == 1L;
    }

    public final byte[] getByteArray(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].getBlob(row, columnIndices.getInt(column));
    }

    public final Uri parseUri(String column, int row, int windowIndex) {
        String value = getString(column, row, windowIndex);
        return value == null ? null : Uri.parse(value);
    }

    public final boolean hasNull(String column, int row, int windowIndex) {
        checkCell(column, row);
        return windows[windowIndex].isNull(row, columnIndices.getInt(column));
    }

    public final void copyToBuffer(String column, int row, int windowIndex, CharArrayBuffer buffer) {
        checkCell(column, row);
        windows[windowIndex].copyStringToBuffer(row, columnIndices.getInt(column), buffer);
    }

    public final int a(int row) {
        return getWindowIndex(row);
    }

    public final boolean d(String column, int row, int windowIndex) {
        return getBoolean(column, row, windowIndex);
    }

    public final void c() {
        close();
    }

    public final synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public final void close() {
        // Only the first caller finds closed false and goes on to close the windows. The windows
        // are closed outside the lock.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        for (CursorWindow window : windows) {
            window.close();
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DataHolderCreator.write(this, parcel, flags);
    }

    /** Writes one row of values, one per column, into the window at the given row (counted across windows). */
    static boolean putRow(CursorWindow window, int row, String[] columns, ContentValues values) {
        for (int column = 0; column < columns.length; column++) {
            Object value = values.get(columns[column]);
            boolean ok;
            // A column missing from the ContentValues and an explicit null both become a null
            // cell.
            if (value == null) {
                ok = window.putNull(row, column);
            } else if (value instanceof String) {
                ok = window.putString((String) value, row, column);
            } else if (value instanceof Long || value instanceof Integer || value instanceof Short
                    || value instanceof Byte) {
                // Whole numbers of any width are stored as long, and floating ones as double.
                ok = window.putLong(((Number) value).longValue(), row, column);
            } else if (value instanceof Boolean) {
                ok = window.putLong((Boolean) value ? 1L : 0L, row, column);
            } else if (value instanceof byte[]) {
                ok = window.putBlob((byte[]) value, row, column);
            } else if (value instanceof Double || value instanceof Float) {
                ok = window.putDouble(((Number) value).doubleValue(), row, column);
            } else {
                throw new IllegalArgumentException("Unsupported object for column " + columns[column] + ": " + value);
            }
            // A false return means the window is full; DataHolderBuilder then moves the row to a
            // new window.
            if (!ok) {
                return false;
            }
        }
        return true;
    }
}

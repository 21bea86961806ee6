package com.android.cts.gms.common.data;

/**
 * One row of a DataHolder, read by column name.
 */
public abstract class DataBufferRef {
    protected final DataHolder dataHolder;
    protected final int dataRow;
    private final int windowIndex;

    public DataBufferRef(DataHolder dataHolder, int dataRow) {
        this.dataHolder = dataHolder;
        this.dataRow = dataRow;
        // Resolved once here, so a row outside 0..count-1 throws IllegalStateException at
        // construction rather than on each read.
        this.windowIndex = dataHolder.getWindowIndex(dataRow);
    }

    public boolean hasColumn(String column) {
        return dataHolder.hasColumn(column);
    }

    /**
     * Every getter below passes the stored window index, and each throws IllegalArgumentException
     * once the holder is closed.
     */
    protected final boolean isNull(String column) {
        return dataHolder.hasNull(column, dataRow, windowIndex);
    }

    protected final String getStringValue(String column) {
        return dataHolder.getString(column, dataRow, windowIndex);
    }

    protected final int getIntValue(String column) {
        return dataHolder.getInteger(column, dataRow, windowIndex);
    }

    protected final long getLongValue(String column) {
        return dataHolder.getLong(column, dataRow, windowIndex);
    }

    protected final float getFloatValue(String column) {
        return dataHolder.getFloat(column, dataRow, windowIndex);
    }

    protected final boolean getBooleanValue(String column) {
        return dataHolder.getBoolean(column, dataRow, windowIndex);
    }

    protected final byte[] getBlobValue(String column) {
        return dataHolder.getByteArray(column, dataRow, windowIndex);
    }

    /** Whether the holder can still be read. */
    public boolean isDataValid() {
        return !dataHolder.isClosed();
    }
}

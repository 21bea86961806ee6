package com.android.cts.gms.common.data;

/**
 * A data object that may be backed by a buffer row: freeze() gives a copy that stays valid after
 * the buffer closes, isDataValid() tells whether the data can still be read.
 */
public interface Freezable {
    /**
     * DataItemParser.toList calls this for each Freezable item, so the copy must not read from the
     * buffer.
     */
    Object freeze();

    boolean isDataValid();
}

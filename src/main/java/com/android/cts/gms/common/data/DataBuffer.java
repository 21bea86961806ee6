package com.android.cts.gms.common.data;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

/** Rows that a service returned, read one at a time; close() frees the data behind them. */
public interface DataBuffer extends Iterable, Closeable {
    int getCount();

    /**
     * Positions run from 0 to getCount() - 1; DataBufferIterator reads them in that order.
     */
    Object get(int position);

    Bundle getMetadata();

    @Override
    void close();

    @Deprecated
    void release();

    @Override
    Iterator iterator();
}

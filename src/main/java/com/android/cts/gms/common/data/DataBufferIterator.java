package com.android.cts.gms.common.data;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a DataBuffer's rows in order. */
public class DataBufferIterator implements Iterator {
    protected final DataBuffer buffer;
    /**
     * Starts before the first row, so the first next() reads position 0. With a count of 0,
     * hasNext() is false at once.
     */
    protected int position = -1;

    public DataBufferIterator(DataBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public boolean hasNext() {
        // Reads the count on every call, so it follows the buffer's current row count.
        return position < buffer.getCount() - 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
        }
        return buffer.get(++position);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}

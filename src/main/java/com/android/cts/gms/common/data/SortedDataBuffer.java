/*
 * Presents another DataBuffer in sorted order without copying its items. The constructor sorts an
 * array of row indices once, using SortedIndexComparator to compare the delegate's items at those
 * indices, and get maps each position through that array. Closing, releasing and metadata go to
 * the delegate.
 */
package com.android.cts.gms.common.data;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

public final class SortedDataBuffer implements DataBuffer {
    final DataBuffer delegate;
    private final Integer[] sortedIndices;

    public SortedDataBuffer(DataBuffer buffer, Comparator comparator) {
        this.delegate = buffer;
        // The count is fixed here from the delegate's count at construction.
        this.sortedIndices = new Integer[buffer.getCount()];

        for (int i = 0; i < this.sortedIndices.length; i++) {
            this.sortedIndices[i] = Integer.valueOf(i);
        }

        Arrays.sort(this.sortedIndices, new SortedIndexComparator(this, comparator));
    }

    @Override
    public final int getCount() {
        return this.sortedIndices.length;
    }

    @Override
    public final Object get(int index) {
        // Example: if the sorted indices are [2, 0, 1], get(0) returns the delegate's item 2.
        return this.delegate.get(this.sortedIndices[index]);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final Bundle getMetadata() {
        return this.delegate.getMetadata();
    }

    @Override
    public final void release() {
        this.delegate.close();
    }

    @Override
    public final Iterator iterator() {
        return new DataBufferIterator(this);
    }
}

/*
 * Fixed-size, read-only List over query results that can be closed. Subclasses supply getItem and
 * onClose, while this base checks bounds and makes size, get and toList throw
 * IllegalStateException after close. toList copies every item into an unmodifiable list and then
 * closes.
 */
package com.android.cts.gms.drive.database.result;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractResultList extends AbstractList implements ResultList {
    private final int size;
    private boolean closed;

    protected AbstractResultList(int size) {
        this.closed = false;
        Preconditions.checkArgument(size >= 0, "Size must be nonnegative.");
        this.size = size;
    }

    @Override
    public final List toList() {
        this.ensureOpen();
        try {
            // The copy reads each item through get while the list is still open; the finally block
            // closes it even when decoding fails, so the list cannot be read again afterwards.
            return Collections.unmodifiableList(new ArrayList(this));
        } finally {
            this.close();
        }
    }

    @Override
    public final void close() {
        // Close is idempotent: onClose runs only on the first call, so a second close does
        // nothing.
        if(!this.closed) {
            this.closed = true;
            this.onClose();
        }

    }

    @Override
    public final int size() {
        this.ensureOpen();
        return this.size;
    }

    @Override
    public final Object get(int index) {
        this.ensureOpen();
        if(index >= 0 && index < this.size()) {
            return this.getItem(index);
        } else {
            throw new IndexOutOfBoundsException();
        }
    }

    private void ensureOpen() {
        if(this.closed) {
            throw new IllegalStateException("Result list is closed.");
        }
    }

    protected abstract void onClose();

    protected abstract Object getItem(int index);
}

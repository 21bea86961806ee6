/*
 * Lazily produces values from computeNext, keeping one look-ahead value in a public integer state
 * field that subclasses set to 2 inside computeNext to end the sequence.
 */
package com.android.cts.gms.common.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator implements Iterator {
    private Object value;
    // 0: value ready, 1: not ready, 2: done, 3: computing
    public int state = 1;

    @Override
    public final boolean hasNext() {
        // State 3 remains set if computeNext throws, so this check stops a failed or re-entrant
        // computation from being resumed.
        Preconditions.checkState(state != 3);
        switch (state) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 3;
                this.value = computeNext();
                if (this.state == 2) {
                    return false;
                }
                this.state = 0;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Marking not-ready makes the next hasNext compute a fresh value.
            this.state = 1;
            return this.value;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public abstract Object computeNext();
}

/*
 * Lazily yields elements computed by a subclass's computeNext and caches one look-ahead value, so
 * hasNext can be called repeatedly without recomputing. The State field records whether a value is
 * cached, the end was reached, or a computation failed; computeNext ends the sequence by setting
 * state to DONE.
 */
package com.android.cts.gms.common.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class AbstractStateIterator implements Iterator {
    Object next;
    State state;

    private AbstractStateIterator() {
        this.state = State.NOT_READY;
    }

    /**
     * The byte argument is ignored; the call only reaches the private constructor that starts in
     * NOT_READY.
     */
    AbstractStateIterator(byte b) {
        this();
    }

    protected abstract Object computeNext();

    @Override
    public final boolean hasNext() {
        if (this.state == State.FAILED) {
            throw new IllegalStateException();
        }
        // The cases rely on State's declaration order: ordinal 0 is READY and 2 is DONE.
        switch (this.state.ordinal()) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // FAILED is set before computing, so if computeNext throws, every later hasNext
                // throws IllegalStateException.
                this.state = State.FAILED;
                this.next = computeNext();
                if (this.state == State.DONE) {
                    return false;
                }
                this.state = State.READY;
                return true;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Going back to NOT_READY makes the next hasNext compute a fresh value.
            this.state = State.NOT_READY;
            return this.next;
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}

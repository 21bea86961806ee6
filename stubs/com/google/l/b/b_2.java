// Stand-in for the core utility library's abstract iterator (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator whose subclass computes each next element (a()) and calls b() at the end. */
public abstract class b_2 implements Iterator {
    private int state; // 0 not ready, 1 ready, 2 done
    private Object next;

    protected abstract Object a();

    protected final Object b() {
        state = 2;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if (state == 0) {
            // If a() throws, the next hasNext() calls it again; the library's iterator throws
            // IllegalStateException instead.
            next = a();
            if (state != 2) {
                state = 1;
            }
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        Object result = next;
        next = null;
        return result;
    }
}

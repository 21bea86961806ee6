// Stand-in for the core utility library's iterator helpers (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class cl {
    private cl() {
    }

    /** Adds what the iterator holds to the collection; whether the collection changed. */
    public static boolean a(Collection collection, Iterator iterator) {
        boolean changed = false;
        while (iterator.hasNext()) {
            changed |= collection.add(iterator.next());
        }
        return changed;
    }

    /** The iterator, able to peek at its next element. */
    public static ek f(final Iterator iterator) {
        if (iterator instanceof ek) {
            return (ek) iterator;
        }
        // remove() is unsupported here; the library removes from the source unless a peek is
        // pending.
        return new ek() {
            private boolean peeked;
            private Object next;

            @Override
            public boolean hasNext() {
                return peeked || iterator.hasNext();
            }

            @Override
            public Object next() {
                if (!peeked) {
                    return iterator.next();
                }
                peeked = false;
                Object result = next;
                next = null;
                return result;
            }

            @Override
            public Object a() {
                if (!peeked) {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    next = iterator.next();
                    peeked = true;
                }
                return next;
            }
        };
    }
}

// Stand-in for the core utility library's unmodifiable iterable view (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ArrayList;

public final class ci<E> implements Iterable<E> {
    private final Iterable<E> delegate;

    public ci(Iterable<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator<E> iterator() {
        // Copies at once; the library's view reads lazily.
        List<E> copy = new ArrayList<>();
        for (E e : delegate) {
            copy.add(e);
        }
        return Collections.unmodifiableList(copy).iterator();
    }
}

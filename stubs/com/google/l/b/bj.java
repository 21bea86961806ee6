// Stand-in for the core utility library's fluent iterable (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class bj<E> implements Iterable<E> {

    /** The elements of a, then those of b, read anew on each iteration. */
    public static <E> bj<E> a(final Iterable<? extends E> a, final Iterable<? extends E> b) {
        return new bj<E>() {
            @Override
            public Iterator<E> iterator() {
                // Both are copied when iteration starts; the library reads them lazily.
                List<E> all = new ArrayList<>();
                for (E e : a) {
                    all.add(e);
                }
                for (E e : b) {
                    all.add(e);
                }
                return all.iterator();
            }
        };
    }
}

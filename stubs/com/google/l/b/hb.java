// Stand-in for the core utility library's list helpers (outside code, package com.google.l.b).
package com.google.l.b;

import java.util.ArrayList;

public final class hb {
    private hb() {
    }

    /** A new array list holding the elements in iteration order. */
    public static <E> ArrayList<E> a(Iterable<? extends E> elements) {
        ArrayList<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A new, empty array list with room for the given number of elements. */
    public static <E> ArrayList<E> b(int expectedSize) {
        return new ArrayList<>(expectedSize);
    }
}

// Stand-in for the core utility library's list sizing helper (outside code, package com.google.util.collect).
package com.google.util.collect;

public final class ListSizing {
    private ListSizing() {
    }

    /** The capacity an array list starts with to hold {@code size} elements: room for them all. */
    public static int computeArrayListCapacity(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size " + size);
        }
        return size;
    }
}

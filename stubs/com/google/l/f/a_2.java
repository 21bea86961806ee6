// Stand-in for the core utility library's byte-array helpers (outside code, package com.google.l.f).
package com.google.l.f;

import java.util.Collection;

/** Byte helpers: a collection of numbers as a byte array, in its order. */
public final class a_2 {
    private a_2() {
    }

    public static byte[] a(Collection collection) {
        byte[] bytes = new byte[collection.size()];
        int i = 0;
        for (Object value : collection) {
            bytes[i++] = ((Number) value).byteValue();
        }
        return bytes;
    }
}

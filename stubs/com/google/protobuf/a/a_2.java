// Stand-in for the micro protocol-buffer runtime: an immutable byte string, the value of bytes fields (short name).
package com.google.protobuf.a;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class a_2 {

    /** The empty byte string, default of bytes fields. */
    public static final a_2 b = new a_2(new byte[0]);

    /** The bytes; not to be changed. */
    public final byte[] a;

    private a_2(byte[] bytes) {
        this.a = bytes;
    }

    /** A byte string holding a copy of the given bytes. */
    public static a_2 a(byte[] bytes) {
        return new a_2(bytes.clone());
    }

    /** A byte string holding the string in UTF-8. */
    public static a_2 a(String text) {
        return new a_2(text.getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the bytes. */
    public byte[] a() {
        return a.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof a_2 && Arrays.equals(a, ((a_2) o).a));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}

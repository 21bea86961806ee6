// Stand-in for the core utility library's precondition checks (outside code, package com.google.l.a).
package com.google.l.a;

public final class ah {
    private ah() {
    }

    /** The reference, which must not be null. */
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The object's state must allow the call. */
    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

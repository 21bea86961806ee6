// Stand-in for the core utility library's object helpers (outside code, package com.google.l.a):
// only the forms the maps engine calls.
package com.google.l.a;

public final class ca {
    private ca() {
    }

    /** Whether the two are equal, or both null. */
    public static boolean a(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    /** The first when it is not null, else the second, which must not be null. */
    public static <T> T b(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second == null) {
            throw new NullPointerException("Both parameters are null");
        }
        return second;
    }
}

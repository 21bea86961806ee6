// The core utility library's object helpers (not served under this name): a = a class's simple
// name, as a to-string helper is given it.
package com.google.l.a;

public final class ac {
    private ac() {
    }

    public static String a(Class<?> type) {
        return type.getSimpleName();
    }
}

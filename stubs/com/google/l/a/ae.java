// The core utility library's to-string helper (not served under this name): a class name and the
// name=value pairs added with a(), written as Name{first=1, second=2}.
package com.google.l.a;

public final class ae {
    private final String className;
    private final StringBuilder values = new StringBuilder();

    public ae(String className, byte unused) {
        this.className = className;
    }

    public ae a(String name, Object value) {
        if (values.length() > 0) {
            values.append(", ");
        }
        values.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return className + '{' + values + '}';
    }
}

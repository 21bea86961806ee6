package com.google.d.a.a.b.c;

/**
 * The realtime library's JSON support under its short names, which drive's OrgJsonValues
 * implements over org.json: make, test and read a JSON value, read and write an array's slots,
 * parse and encode text, and wrap a value (com.google.d.a.a.b.d.n). The same set stands with long
 * names as com.google.editor.json.JsonAdapter, over the editor's own value class, which the codecs
 * use; the two are not joined (their wrapped value classes differ).
 */
public interface b_2 {
    /** The raw value that a wrapped value holds. */
    Object a(com.google.d.a.a.b.d.n jsonValue);

    /** Wraps a raw value. */
    com.google.d.a.a.b.d.n l(Object value);

    /** A new empty array. */
    Object b();

    /**
     * The overloads of a differ only by parameter type: a(1) picks a(double) by widening before
     * boxing, and a(null) does not compile, since a(String) and a(n) are equally specific.
     */
    boolean a(Object value);

    Object a(boolean value);

    boolean i(Object value);

    double b(Object value);

    Object a(double value);

    boolean h(Object value);

    String c(Object value);

    Object a(String value);

    boolean j(Object value);

    /** The class of the wrapped values. */
    Class c();

    /** Parses JSON text. */
    Object b(String text) throws a_2;

    /** Encodes a value as JSON text. */
    String d(Object value) throws a_2;

    Object a(Object array, int index);

    void a(Object array, int index, Object value);

    /** An array's length. */
    int e(Object array);

    boolean f(Object value);

    boolean g(Object value);
}

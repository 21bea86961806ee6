package com.google.android.e;

import com.google.android.http.IdProvider;

/**
 * IdProvider under its short names: a() the cookie's name, b() the id, a(String) keeps an id.
 */
public interface a_2 extends IdProvider {
    String a();

    String b();

    void a(String id);

    /**
     * These defaults forward to the short names, so an implementation writes only a(), b() and
     * a(String).
     */
    @Override
    default String getName() {
        return a();
    }

    @Override
    default String getId() {
        return b();
    }

    @Override
    default void setId(String id) {
        a(id);
    }
}

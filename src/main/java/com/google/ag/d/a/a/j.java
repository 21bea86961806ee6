package com.google.ag.d.a.a;

import com.google.s.a.b.b.h_2;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps the fields it reads as they came.
 */
public final class j {
    /**
     * Two separate tables, each empty; nothing in this file fills them.
     */
    public static final h_2 a = new h_2();
    public static final h_2 b = new h_2();

    private j() {
    }
}

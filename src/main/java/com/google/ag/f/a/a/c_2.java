package com.google.ag.f.a.a;

import com.google.s.a.b.b.h_2;

/**
 * Field tables that other tables point at. Their entries are not known from this code, so they
 * hold none: a message over them keeps the fields it reads as they came.
 */
public final class c_2 {
    /**
     * Each name is its own empty table, and none is filled in this file. The names run with gaps
     * (no a, g, l, o, s, t, w), so look each one up by name.
     */
    public static final h_2 b = new h_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();
    public static final h_2 h = new h_2();
    public static final h_2 i = new h_2();
    public static final h_2 j = new h_2();
    public static final h_2 k = new h_2();
    public static final h_2 m = new h_2();
    public static final h_2 n = new h_2();
    public static final h_2 p_3 = new h_2();
    public static final h_2 q = new h_2();
    public static final h_2 r = new h_2();
    public static final h_2 u = new h_2();
    public static final h_2 v = new h_2();
    public static final h_2 x = new h_2();

    private c_2() {
    }
}

/*
 * Builds eight field tables, with a shared by d, e and f.
 */
package com.google.ag.d.a.a;

import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class q {
  public static final h_2 a;
  public static final h_2 b;
  public static final h_2 c;
  public static final h_2 d;
  private static h_2 g;
  private static h_2 h;
  public static final h_2 e;
  public static final h_2 f;

  static
  {
    a = new h_2();
    b = new h_2();
    c = new h_2();
    d = new h_2();
    g = new h_2();
    h = new h_2();
    e = new h_2();
    f = new h_2();
    a.a(277, 1, null).a(277, 2, null);
    b.a(289, 1, null).a(289, 2, null);
    c.a(277, 1, null).a(277, 2, null).a(277, 3, null);
    // d, g and h together cover fields 1 to 14 once each. d keeps 1, 2, 3, 7, 13 and 14; g holds 4
    // to 6 and is nested under field 3 with code 538; h holds 8 to 12 and is nested under field 7.
    d.a(286, 1, null).a(539, 2, a)
    .a(538, 3, g).a(538, 7, h)
    .a(539, 13, c).a(539, 14, b);
    g.a(533, 4, null).a(533, 5, null).a(547, 6, null);
    h.a(533, 8, null).a(533, 9, null)
    .a(547, 10, null).a(533, 11, null).a(1059, 12, null);
    e.a(283, 1, a).a(277, 2, null)
    .a(277, 3, null).a(533, 4, null);
    f.a(283, 1, a).a(530, 2, null).a(530, 3, null);
  }
}

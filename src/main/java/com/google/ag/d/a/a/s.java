/*
 * Builds thirteen field tables, two of them public. All are constructed before any is filled, so
 * forward references such as d to e reach the populated object.
 */
package com.google.ag.d.a.a;

import com.google.s.a.b.b.f_2;
import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class s {
  private static h_2 c;
  private static h_2 d;
  private static h_2 e;
  private static h_2 f;
  private static h_2 g;
  public static final h_2 a;
  private static h_2 h;
  public static final h_2 b;
  private static h_2 i;
  private static h_2 j_3;
  private static h_2 k_3;
  private static h_2 l;
  private static h_2 m;

  static
  {
    c = new h_2();
    d = new h_2();
    e = new h_2();
    f = new h_2();
    g = new h_2();
    a = new h_2();
    h = new h_2();
    b = new h_2();
    i = new h_2();
    j_3 = new h_2();
    k_3 = new h_2();
    l = new h_2();
    m = new h_2();
    c.a(292, 1, null).a(292, 2, null)
    .a(539, 3, ad.a).a(548, 4, null).a(531, 5, null);
    // d holds only field 1, nesting e under code 1050, and e continues the numbering at fields 11
    // to 13. a and h follow the same split, with fields 1 to 4 in a and 21 to 22 in h.
    d.a(1050, 1, e);
    e.a(292, 11, null)
    .a(1051, 12, t.a).a(1051, 13, u.b);
    f.a(539, 1, q.e);
    g.a(1051, 1, u.a);
    a.a(533, 1, com.google.s.a.e.p.a(128L)).a(1050, 2, h)
    .a(1051, 3, c_2.e).a(539, 4, k.a);
    h.a(292, 21, null).a(1051, 22, u.b);
    b.a(283, 1, d).a(1051, 2, c_2.a);
    i.a(292, 1, null).a(292, 2, null).a(539, 3, k.a)
    .a(536, 4, f_2.a).a(539, 5, n.a)
    .a(536, 40, f_2.a).a(1045, 41, null)
    .a(539, 42, w.a).a(536, 43, f_2.b)
    .a(536, 44, f_2.b);
    j_3.a(539, 1, c);
    k_3.a(548, 1, "").a(533, 2, com.google.s.a.e.p.a(0L)).a(548, 3, null)
    .a(539, 4, q.e).a(1045, 5, null)
    .a(536, 6, f_2.a).a(534, 7, null);
    // l jumps from field 8 to field 12 because fields 9 to 11 sit in m, which l nests under field
    // 8 with code 1050.
    l.a(286, 1, null).a(533, 2, null).a(548, 3, null)
    .a(548, 4, null).a(1051, 5, j.b)
    .a(1051, 6, j.a)
    .a(1051, 7, u.a).a(1050, 8, m)
    .a(534, 12, null);
    m.a(277, 9, null).a(291, 10, null).a(547, 11, null);
  }
}

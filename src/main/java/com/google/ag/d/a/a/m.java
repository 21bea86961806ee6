/*
 * Builds six linked field tables when the class loads. The public table a nests c, d, e and f, and
 * b also nests c, so one c object is reached from two parents. All six objects are constructed
 * before any is filled, which lets a refer to f, d and e before their own entries are added.
 */
package com.google.ag.d.a.a;

import com.google.s.a.b.b.f_2;
import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class m {
  public static final h_2 a;
  public static final h_2 b;
  public static final h_2 c;
  private static h_2 d;
  private static h_2 e;
  private static h_2 f;

  static
  {
    a = new h_2();
    b = new h_2();
    c = new h_2();
    d = new h_2();
    e = new h_2();
    f = new h_2();
    // Field 22 gets a default built from 1L and field 25 one built from 0L, while field 24, with
    // the same code 542, has no default.
    a.a(548, 1, null).a(548, 6, null).a(548, 9, null)
      .a(548, 44, null).a(536, 2, f_2.a)
      .a(533, 3, null).a(536, 4, f_2.a)
      .a(548, 5, null).a(536, 7, f_2.a)
      .a(548, 8, null).a(536, 10, f_2.a)
      .a(548, 17, null).a(548, 18, null).a(548, 19, null)
      .a(548, 20, null).a(536, 21, f_2.a)
      .a(542, 22, com.google.s.a.e.p.a(1L))
      .a(1045, 23, null).a(1051, 46, f)
      .a(542, 24, null).a(542, 25, com.google.s.a.e.p.a(0L))
      .a(1045, 26, null).a(548, 27, null).a(548, 28, null)
      .a(536, 29, f_2.a).a(536, 30, f_2.a)
      .a(539, 31, c).a(536, 32, f_2.b)
      .a(536, 33, f_2.b).a(536, 34, null)
      .a(536, 35, f_2.a).a(536, 36, f_2.a)
      .a(548, 37, null).a(548, 38, null).a(548, 39, null)
      .a(548, 40, null).a(539, 41, d).a(536, 42, null)
      .a(539, 43, e).a(536, 45, f_2.a);
    b.a(548, 1, null).a(548, 3, null)
      .a(539, 2, c).a(548, 4, null);
    c.a(548, 1, null).a(532, 2, null);
    d.a(548, 1, null).a(548, 2, null).a(548, 3, null);
    e.a(548, 1, null).a(548, 2, null);
    f.a(548, 1, null).a(548, 2, null);
  }
}

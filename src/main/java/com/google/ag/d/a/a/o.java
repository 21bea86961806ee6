/*
 * Fills one public table, a, and many private tables in a single static block. Every table is
 * constructed before any is filled, so a reference such as n to o, made before o gets its entries,
 * still reaches the populated object. Reading q.d, p.a or the com.google.ag.f.a.a tables runs
 * those classes' static initialization first if it has not yet run.
 */
package com.google.ag.d.a.a;

import com.google.s.a.b.b.f_2;
import com.google.s.a.b.b.h_2;

// Static field tables: each entry gives a type code, a field number and a default value or nested table.
public final class o {
  private static h_2 b;
  private static h_2 c;
  private static h_2 d;
  private static h_2 e;
  private static h_2 f;
  private static h_2 g;
  private static h_2 h;
  private static h_2 i;
  private static h_2 j;
  private static h_2 k;
  private static h_2 l;
  private static h_2 m;
  private static h_2 n;
  private static h_2 o;
  private static h_2 p_3;
  private static h_2 q_3;
  private static h_2 r;
  private static h_2 s;
  private static h_2 t;
  private static h_2 u_2;
  private static h_2 v_2;
  private static h_2 w;
  private static h_2 x;
  private static h_2 y;
  private static h_2 z;
  private static h_2 A;
  private static h_2 B;
  private static h_2 C;
  private static h_2 D;
  private static h_2 E;
  private static h_2 F;
  private static h_2 G;
  private static h_2 H;
  private static h_2 I;
  private static h_2 J;
  private static h_2 K;
  private static h_2 L;
  private static h_2 M;
  private static h_2 N;
  private static h_2 O;
  private static h_2 P;
  private static h_2 Q;
  private static h_2 R;
  private static h_2 S;
  private static h_2 T;
  private static h_2 U;
  private static h_2 V;
  private static h_2 W;
  private static h_2 X;
  private static h_2 Y;
  private static h_2 Z;
  private static h_2 aa;
  public static final h_2 a;
  private static h_2 ab;
  private static h_2 ac;
  private static h_2 ad;
  private static h_2 ae;
  private static h_2 af;
  private static h_2 ag;
  private static h_2 ah;
  private static h_2 ai;
  private static h_2 aj;
  private static h_2 ak;
  private static h_2 al;
  private static h_2 am;
  private static h_2 an;
  private static h_2 ao;
  private static h_2 ap;

  static
  {
    new h_2();
    b = new h_2();
    c = new h_2();
    d = new h_2();
    e = new h_2();
    f = new h_2();
    g = new h_2();
    h = new h_2();
    i = new h_2();
    j = new h_2();
    k = new h_2();
    l = new h_2();
    m = new h_2();
    n = new h_2();
    o = new h_2();
    p_3 = new h_2();
    new h_2();
    q_3 = new h_2();
    r = new h_2();
    s = new h_2();
    t = new h_2();
    u_2 = new h_2();
    v_2 = new h_2();
    w = new h_2();
    x = new h_2();
    y = new h_2();
    z = new h_2();
    A = new h_2();
    B = new h_2();
    C = new h_2();
    D = new h_2();
    E = new h_2();
    F = new h_2();
    G = new h_2();
    H = new h_2();
    I = new h_2();
    J = new h_2();
    K = new h_2();
    L = new h_2();
    M = new h_2();
    N = new h_2();
    O = new h_2();
    P = new h_2();
    Q = new h_2();
    R = new h_2();
    S = new h_2();
    T = new h_2();
    U = new h_2();
    new h_2();
    V = new h_2();
    W = new h_2();
    X = new h_2();
    new h_2();
    Y = new h_2();
    Z = new h_2();
    aa = new h_2();
    a = new h_2();
    new h_2();
    ab = new h_2();
    ac = new h_2();
    ad = new h_2();
    ae = new h_2();
    af = new h_2();
    ag = new h_2();
    ah = new h_2();
    ai = new h_2();
    aj = new h_2();
    ak = new h_2();
    al = new h_2();
    am = new h_2();
    an = new h_2();
    ao = new h_2();
    ap = new h_2();
    // b is shared: both c and f nest it under field 1 with code 283.
    b.a(286, 1, null)
      .a(536, 2, null).a(533, 3, null);
    c.a(283, 1, b).a(536, 5, null)
      .a(536, 6, null).a(536, 7, null).a(536, 9, null);
    // d nests q.d under field 1 and mixes its defaults. Field 7 has a long default built from -1L,
    // and fields 4, 8 and 10 take f_2.a. Fields 14 to 16 share code 529 with no default.
    d.a(283, 1, q.d).a(533, 2, null)
      .a(548, 3, null).a(536, 4, f_2.a)
      .a(531, 5, null).a(533, 7, com.google.s.a.e.p.a(-1L))
      .a(536, 8, f_2.a).a(539, 9, com.google.ag.f.a.a.c_2.b)
      .a(536, 10, f_2.a).a(531, 11, null)
      .a(1051, 12, com.google.ag.f.a.a.c_2.k).a(539, 13, com.google.w.b.a.a.u.a)
      .a(529, 14, null).a(529, 15, null).a(529, 16, null)
      .a(539, 17, v.a).a(533, 18, null)
      .a(536, 19, null).a(536, 20, null);
    // The opening pair (286, field 1) then (283, field 2, p.a) recurs in g, j, l and E. Followed
    // by a field 3 under code 1050, it also opens n, q_3, u_2, x and H.
    e.a(286, 1, null).a(283, 2, p.a)
      .a(539, 3, c).a(1051, 6, com.google.ag.f.a.a.c_2.m)
      .a(536, 7, null);
    f.a(283, 1, b).a(536, 2, null).a(533, 3, null);
    g.a(286, 1, null).a(283, 2, p.a);
    h.a(547, 1, null).a(548, 2, null)
      .a(533, 3, null).a(533, 4, null);
    i.a(539, 4, h);
    j.a(286, 1, null).a(283, 2, p.a);
    // k uses only codes 1043 and 1060 across fields 1 to 9 and sets no default on any of them.
    k.a(1043, 1, null).a(1060, 2, null)
      .a(1060, 3, null).a(1043, 4, null)
      .a(1043, 5, null).a(1043, 6, null)
      .a(1043, 7, null).a(1043, 8, null).a(1060, 9, null);
    l.a(286, 1, null).a(283, 2, p.a);
    m.a(277, 1, null);
    // Under code 1050 the nested table continues the parent's numbering instead of restarting: n
    // holds fields 1 to 3 and o holds 4, 5, 6 and 12. The same split holds for q_3 and r, u_2 and
    // v_2, x and y, H and I, and s and t.
    n.a(286, 1, null).a(283, 2, p.a)
      .a(1050, 3, o);
    o.a(275, 4, null).a(292, 5, null)
      .a(548, 6, null).a(280, 12, null);
    // p_3 is nested in three places: in r and t under code 283, and in v_2 under code 1051.
    p_3.a(542, 1, null).a(531, 2, null);
    q_3.a(286, 1, null).a(283, 2, p.a)
      .a(1050, 3, r);
    r.a(283, 4, p_3).a(548, 5, null);
    s.a(1050, 1, t);
    t.a(283, 2, p_3).a(533, 3, null);
    u_2.a(286, 1, null).a(283, 2, p.a)
      .a(1050, 3, v_2);
    v_2.a(531, 4, null).a(548, 5, null)
      .a(548, 6, null).a(286, 7, null).a(280, 8, null).a(1051, 9, p_3);
    w.a(533, 1, null);
    x.a(286, 1, null).a(283, 2, p.a)
      .a(1050, 3, y);
    y.a(531, 4, null).a(548, 5, null)
      .a(548, 6, null).a(539, 7, com.google.ag.f.a.a.c_2.f);
    z.a(1051, 1, com.google.ag.f.a.a.c_2.d);
    A.a(542, 1, null).a(539, 2, p.a);
    B.a(1051, 1, com.google.ag.f.a.a.c_2.e);
    C.a(542, 1, null).a(539, 2, p.a);
    D.a(1043, 1, null).a(1043, 2, null);
    E.a(286, 1, null).a(283, 2, p.a);
    F.a(275, 1, null).a(277, 2, null)
      .a(277, 3, null).a(531, 4, null);
    G.a(1051, 1, F);
    H.a(286, 1, null).a(283, 2, p.a)
      .a(1050, 3, I);
    I.a(547, 4, null);
    J.a(539, 1, com.google.ag.f.a.a.c_2.j);
    K.a(542, 1, null).a(539, 2, p.a);
    L.a(1043, 1, null);
    // A second opening pair recurs from here: (286, field 1) then (539, field 2, p.a), in M, O, Q,
    // S, U, V, X, Y, af, ah, aj, al, an and ap. A, C, K, aa, ab and ad use code 542 in field 1
    // instead.
    M.a(286, 1, null).a(539, 2, p.a)
      .a(1051, 3, com.google.ag.f.a.a.c_2.h);
    N.a(1043, 1, null).a(536, 2, f_2.a)
      .a(539, 4, com.google.ag.f.a.a.c_2.i);
    O.a(286, 1, null).a(539, 2, p.a)
      .a(1051, 3, com.google.ag.f.a.a.c_2.h);
    P.a(1043, 1, null).a(531, 2, null).a(531, 3, null);
    Q.a(286, 1, null).a(539, 2, p.a)
      .a(531, 3, null);
    R.a(531, 1, null);
    S.a(286, 1, null).a(539, 2, p.a);
    T.a(531, 1, null);
    U.a(286, 1, null)
      .a(539, 2, p.a).a(539, 3, com.google.ag.f.a.a.c_2.n);
    V.a(286, 1, null).a(539, 2, p.a)
      .a(1051, 3, com.google.ag.f.a.a.c_2.n);
    // W nests the same table, c_2.b, under four fields, 2 to 5, each with code 1051.
    W.a(539, 1, com.google.ag.f.a.a.c_2.p_3).a(1051, 2, com.google.ag.f.a.a.c_2.b)
      .a(1051, 3, com.google.ag.f.a.a.c_2.b).a(1051, 4, com.google.ag.f.a.a.c_2.b)
      .a(1051, 5, com.google.ag.f.a.a.c_2.b).a(536, 6, f_2.a);
    X.a(286, 1, null).a(539, 2, p.a);
    Y.a(286, 1, null)
      .a(539, 2, p.a).a(539, 3, com.google.ag.f.a.a.c_2.p_3)
      .a(536, 4, null);
    Z.a(539, 1, com.google.ag.f.a.a.c_2.x);
    aa.a(542, 1, null).a(539, 2, p.a)
      .a(1051, 3, com.google.ag.f.a.a.c_2.q).a(1051, 4, com.google.ag.f.a.a.c_2.r);
    // a, the only public table here, gives fields 1 to 3 the f_2.a default and nests c_2.i under
    // field 4, the same table N nests under its own field 4.
    a.a(536, 1, f_2.a)
      .a(536, 2, f_2.a).a(536, 3, f_2.a)
      .a(539, 4, com.google.ag.f.a.a.c_2.i);
    ab.a(542, 1, null).a(539, 2, p.a)
      .a(539, 3, com.google.ag.f.a.a.c_2.c);
    ac.a(539, 1, com.google.ag.f.a.a.c_2.c);
    ad.a(542, 1, null).a(539, 2, p.a);
    // From ae to ap the tables alternate. First comes one that nests a single table in field 1;
    // then comes one with the (286, 539 p.a) opening pair and a different table from the same
    // class in field 3. For example, ae holds b_2.a and af holds b_2.b.
    ae.a(539, 1, com.google.ag.f.a.a.b_2.a);
    af.a(286, 1, null)
      .a(539, 2, p.a).a(539, 3, com.google.ag.f.a.a.b_2.b);
    ag.a(539, 1, com.google.ag.f.a.a.c_2.u);
    ah.a(286, 1, null).a(539, 2, p.a)
      .a(539, 3, com.google.ag.f.a.a.c_2.v);
    ai.a(539, 1, com.google.ag.f.a.a.e_2.a);
    aj.a(286, 1, null)
      .a(539, 2, p.a).a(539, 3, com.google.ag.f.a.a.e_2.b);
    ak.a(539, 1, com.google.ag.f.a.a.d_2.a);
    al.a(286, 1, null).a(539, 2, p.a)
      .a(539, 3, com.google.ag.f.a.a.d_2.c);
    am.a(539, 1, com.google.ag.f.a.a.d_2.b);
    an.a(286, 1, null)
      .a(539, 2, p.a).a(539, 3, com.google.ag.f.a.a.d_2.d);
    ao.a(539, 1, com.google.ag.f.a.a.d_2.e);
    ap.a(286, 1, null).a(539, 2, p.a)
      .a(539, 3, com.google.ag.f.a.a.d_2.f);
  }
}

package com.google.ag.d.a.a;

import com.google.s.a.b.b.h_2;

// Static field table: each entry gives a type code, a field number and a default value or nested table.
public final class p {
  public static final h_2 a;

  static
  {
    a = new h_2();
    // A single entry at field 1. Many tables in class o nest this table at field 2.
    a.a(286, 1, null);
  }
}

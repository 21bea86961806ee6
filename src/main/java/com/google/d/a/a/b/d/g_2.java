package com.google.d.a.a.b.d;

import java.util.List;
import java.util.Set;

/**
 * A collaborative object.
 */
public interface g_2 {
  /** The object's id as a reference. */
  p e();

  /**
   * The document the object belongs to.
   */
  b_2 j();

  /** The object's id. */
  String d();

  /** The ids of the objects it references. */
  Set h();

  /** Marks it changed. */
  void m();

  /** The changed objects among it and the objects that reference it. */
  List g();

  /** The mutation that undoes the given one. */
  com.google.d.a.a.b.d.c.r a(com.google.d.a.a.b.d.c.r mutation);

  /** The mutation that clears it. */
  com.google.d.a.a.b.d.c.n i();

  /** The mutations that build its contents. */
  List k();

  /** Its estimated size. */
  int l();

  /** Its type name. */
  String f();

  int a(i_2 hasher);

  String b(i_2 describer);

  /**
   * j pairs each value with its document, so objects of two documents can be compared.
   */
  boolean a(j equivalence, g_2 other);
}

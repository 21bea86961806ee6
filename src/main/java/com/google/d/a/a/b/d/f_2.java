package com.google.d.a.a.b.d;

import java.util.Map;
import java.util.Set;

/**
 * A collaborative map; the changing methods give what changed.
 */
public interface f_2 extends g_2 {
  r b(Object key);

  /** The entries. */
  Set c();

  int a();

  boolean a(Object key);

  /**
   * The changing methods return an a_2 with the events and the changed objects.
   */
  a_2 a(String key);

  /** Removes every entry. */
  a_2 b();

  a_2 a(Map entries);
}

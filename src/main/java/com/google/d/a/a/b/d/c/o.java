package com.google.d.a.a.b.d.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an n; d tells whether applying it sends events.
 */
public final class o {
  private final List mutations = new ArrayList();
  /**
   * Events are on unless d is set false before a() is called.
   */
  public boolean d = true;

  public final o a(List list) {
    mutations.addAll(list);
    return this;
  }

  public final o a(p mutation) {
    mutations.add(mutation);
    return this;
  }

  public final n a() {
    // Copies the list, so the builder can go on being used.
    return new n(new ArrayList(mutations), d);
  }
}

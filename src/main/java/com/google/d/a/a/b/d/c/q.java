package com.google.d.a.a.b.d.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps mutations as one: a single one as it is, several (or none) in an n.
 */
public final class q {
  private q() {
  }

  public static com.google.d.b.a.Mutation a(List mutations, String name) {
    if (mutations.size() == 1) {
      return (com.google.d.b.a.Mutation) mutations.get(0);
    }
    return new o().a(new ArrayList(mutations)).a();
  }

  /** The mutations of a mutation, with those of nested n's in their place. */
  public static List b(com.google.d.b.a.Mutation mutation) {
    List result = new ArrayList();
    if (mutation instanceof n) {
      for (Object each : ((n) mutation).b) {
        result.addAll(b((com.google.d.b.a.Mutation) each));
      }
    } else {
      result.add(mutation);
    }
    return result;
  }
}

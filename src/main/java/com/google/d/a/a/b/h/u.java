package com.google.d.a.a.b.h;

import com.google.d.a.a.b.d.c.q;
import com.google.d.a.a.b.d.c.t;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves a mutation past mutations applied after it was recorded.
 */
public final class u {
  private u() {
  }

  /**
   * A key that a later mutation set again is left as that mutation set it: the mutation's own
   * setting of the key is dropped.
   */
  public static com.google.d.b.a.Mutation a(com.google.d.b.a.Mutation mutation, List later) {
    List laterOps = new ArrayList();
    for (Object each : later) {
      laterOps.addAll(q.b((com.google.d.b.a.Mutation) each));
    }
    List kept = new ArrayList();
    for (Object each : q.b(mutation)) {
      if (!(each instanceof t) || !setAgain((t) each, laterOps)) {
        kept.add(each);
      }
    }
    return q.a(kept, "");
  }

  private static boolean setAgain(t update, List later) {
    for (Object each : later) {
      if (each instanceof t && ((t) each).c.equals(update.c) && ((t) each).a.equals(update.a)) {
        return true;
      }
    }
    return false;
  }
}

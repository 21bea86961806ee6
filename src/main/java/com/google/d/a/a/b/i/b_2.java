package com.google.d.a.a.b.i;

import com.google.collab.core.model.ot.util.Equality;

/**
 * Null-safe equality, under the model's short name.
 */
public final class b_2 {
  private b_2() {
  }

  public static boolean a(Object first, Object second) {
    // Every case, nulls included, goes to Equality.equal.
    return Equality.equal(first, second);
  }
}

package com.google.d.a.a.b.i;

import com.android.cts.gms.common.internal.Preconditions;

/**
 * Argument (a) and state (b) checks, under the model's short name.
 */
public final class c_2 {
  private c_2() {
  }

  public static void a(boolean expression, Object message) {
    // A false expression throws IllegalArgumentException with the message.
    Preconditions.checkArgument(expression, message);
  }

  public static void b(boolean expression, Object message) {
    // A false expression throws IllegalStateException with the message.
    Preconditions.checkState(expression, message);
  }
}

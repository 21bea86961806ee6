package com.google.d.a.a.b.d;

/**
 * A value that refers to a collaborative object by its id.
 */
public final class p implements r {
  public final String a;

  public p(String id) {
    // A null id throws, so equals and hashCode need no null checks.
    this.a = com.android.cts.gms.common.internal.Preconditions.checkNotNull(id, "id");
  }

  @Override
  public final int r_() {
    // Sized like n: the id "root" gives 4 + 24 = 28.
    return a.length() + 24;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof p && a.equals(((p) other).a);
  }

  @Override
  public final int hashCode() {
    return a.hashCode();
  }

  @Override
  public final String toString() {
    return "[ObjectReference id=" + a + "]";
  }
}

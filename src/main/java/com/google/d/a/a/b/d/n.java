package com.google.d.a.a.b.d;

/**
 * A stored JSON value (a), never null; a() renders it.
 */
public abstract class n implements r {
  public final Object a;

  public n(Object value) {
    // A null value throws, so equals and hashCode can call a directly.
    this.a = com.android.cts.gms.common.internal.Preconditions.checkNotNull(value, "value");
  }

  protected abstract String a();

  @Override
  public final int r_() {
    // The rendered length plus a fixed 24; a rendering of "abc" gives 3 + 24 = 27.
    return a().length() + 24;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof n && a.equals(((n) other).a);
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    return "[JsonValue " + a() + "]";
  }
}

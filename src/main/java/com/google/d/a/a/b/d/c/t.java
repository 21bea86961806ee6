package com.google.d.a.a.b.d.c;

import java.util.Collections;
import java.util.Set;

/**
 * Sets the value of one key of a map (c: the map's id, a: the key, b: the value, null to remove
 * the key).
 */
public final class t implements r {
  public final String a;
  public final com.google.d.a.a.b.d.r b;
  public final String c;

  public t(String id, String key, com.google.d.a.a.b.d.r value) {
    this.c = id;
    // A null key throws here, so equals and hashCode can rely on a.
    this.a = com.android.cts.gms.common.internal.Preconditions.checkNotNull(key, "key");
    this.b = value;
  }

  @Override
  public final Set a() {
    // Only a p value refers to an object; a null value or any other value gives no ids.
    return b instanceof com.google.d.a.a.b.d.p
        ? Collections.singleton(((com.google.d.a.a.b.d.p) b).a)
        : Collections.emptySet();
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof t)) {
      return false;
    }
    t update = (t) other;
    // The values are compared null-safely, because a null value means the key is removed.
    return c.equals(update.c) && a.equals(update.a)
        && com.google.d.a.a.b.i.b_2.a(b, update.b);
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode accepts null elements, so an update that removes a key still hashes.
    return java.util.Arrays.hashCode(new Object[] {c, a, b});
  }

  @Override
  public final String toString() {
    return "UpdateMutation [id=" + c + ", key=" + a + ", value=" + b + "]";
  }
}

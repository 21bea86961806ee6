package com.google.android.location.data;

/**
 * Two values held together.
 */
public final class DoublePair {
  /**
   * Either value may be null; the pair only holds them.
   */
  public final Object first;
  public final Object second;

  public DoublePair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  /**
   * of and create return a new pair on every call.
   */
  public static DoublePair of(Object first, Object second) {
    return new DoublePair(first, second);
  }

  /** The same pair, under the name the collection schedulers call. */
  public static DoublePair create(Object first, Object second) {
    return of(first, second);
  }
}

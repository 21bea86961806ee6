package com.google.maps.api.android.lib6.gmm6.geometry;

/**
 * A holder for a name, a list of values and a time value.
 */
public final class ValueHolder {
  /**
   * Public mutable fields with no checks; every field may be null or zero.
   */
  public String[] values;
  public String name;
  public long timestamp;
}

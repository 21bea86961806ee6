package com.google.maps.api.android.lib6.gmm6.label.anchor;

/**
 * How a label's lines are aligned, as Position names where it sits. The values and codes are
 * chosen: codes 1, 2 and 3 are left, center and right.
 */
public final class AlignType {
  public static final int LEFT = 1;
  public static final int CENTER = 2;
  public static final int RIGHT = 3;

  private static final int[] VALUES = {LEFT, CENTER, RIGHT};

  private AlignType() {
  }

  public static int fromCode(int code) {
    if (code < LEFT || code > RIGHT) {
      throw new IllegalArgumentException("Unknown alignment");
    }
    return code;
  }

  /** Returns a copy, so callers cannot change the shared table. */
  public static int[] values() {
    return VALUES.clone();
  }
}

/*
 * Defines nine alignment constants for a three-by-three grid and maps packed position codes onto
 * them.
 */
package com.google.maps.api.android.lib6.gmm6.label.anchor;

public final class Position {
  public static final int TOP_LEFT = 1;
  public static final int TOP_CENTER = 2;
  public static final int TOP_RIGHT = 3;
  public static final int CENTER_LEFT = 4;
  public static final int CENTER = 5;
  public static final int CENTER_RIGHT = 6;
  public static final int BOTTOM_LEFT = 7;
  public static final int BOTTOM_CENTER = 8;
  public static final int BOTTOM_RIGHT = 9;

  private static final int[] VALUES = {TOP_LEFT, TOP_CENTER, TOP_RIGHT, CENTER_LEFT, CENTER,
      CENTER_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT};

  // Maps a packed position code to one of the values above.
  public static int toAlignment(int position) {
    // For example, code 10 gives BOTTOM_RIGHT (9) and code 6 gives CENTER (5); any code outside
    // the nine listed, such as 8, throws.
    switch (position) {
      case 5:
        return 1;
      case 6:
        return 5;
      case 7:
        return 3;
      case 9:
        return 2;
      case 10:
        return 9;
      case 11:
        return 8;
      case 13:
        return 4;
      case 14:
        return 7;
      case 15:
        return 6;
      default:
        throw new IllegalArgumentException("Unknown position");
    }
  }

  public static int[] values() {
    // Returns a copy, so callers cannot change the shared array.
    return VALUES.clone();
  }

  protected Position() {
  }
}

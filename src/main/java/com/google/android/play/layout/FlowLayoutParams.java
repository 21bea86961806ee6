package com.google.android.play.layout;

/**
 * A flow cell's layout attributes, in dp: flow (4 start-to-end, 2 end-to-start, 1 fill), its
 * width and insets, and its height and margins. A negative width or height means "what is left".
 */
final class FlowLayoutParams {
  public int flow;
  public int layoutWidth = -1;
  public int layoutHeight;
  public int layoutInsetStart;
  public int layoutInsetEnd;
  public int marginTop;
  public int marginBottom;
  public int flowHeight = -1;

  /** The dimension in pixels; a negative value is kept only where allowNegative. */
  static int readDimension(String name, int value, float scale, boolean allowNegative) {
    // A negative value is returned unscaled, so -1 stays -1 at any scale.
    if (value < 0) {
      if (allowNegative) {
        return value;
      }
      throw new IllegalArgumentException(name + " must not be negative: " + value);
    }
    // Rounds dp to the nearest pixel: 10 dp at scale 1.5 gives 15, and 3 dp gives 5 (4.5 rounds
    // up).
    return Math.round(value * scale);
  }

  public int getMarginTop(float scale) {
    return readDimension("layout_flmMarginTop", marginTop, scale, false);
  }

  public int getMarginBottom(float scale) {
    return readDimension("layout_flmMarginBottom", marginBottom, scale, false);
  }

  public int getFlowHeight(float scale) {
    // Only the flow height may stay negative. A negative margin throws.
    return readDimension("layout_flmFlowHeight", flowHeight, scale, true);
  }
}

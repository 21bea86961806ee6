package com.google.android.play.utils;

import android.view.View;

/** Layout direction checks. */
public final class LayoutDirectionUtils {
  private LayoutDirectionUtils() {
  }

  /**
   * Anything other than LAYOUT_DIRECTION_RTL counts as left-to-right.
   */
  public static boolean isRtl(int layoutDirection) {
    return layoutDirection == View.LAYOUT_DIRECTION_RTL;
  }
}

package com.android.cts.gms.games.ui.menu;

import android.content.Context;
import android.content.res.Resources;

import com.android.cts.gms.Integers;

/**
 * Shared static methods for sharing dimensions used in the UI layouts.
 */
public final class ResourceSizes {
  private static final float WIDTH_SCALE_FACTOR = 1.2f;

  /**
   * Gets an adjusted width for the left panel.
   * <p/>
   * The adjusted width is the product of two configured integers, made 20% wider.
   *
   * @param context    {@link Context} to use for getting configuration information.
   * @return Width of the left pane content.
   */
  public static int getScaledWidth(Context context) {
    Resources resources = context.getResources();
    int screenWidth = resources.getInteger(Integers.screen_width);
    int optimalWidth = resources.getInteger(Integers.optimal_width);
    // Both values are raw integers, so the product is not in pixels unless the resources already
    // hold pixel values.
    int normalOptimalWidth = optimalWidth * screenWidth;

    // The cast truncates toward zero; for example, 3 * 100 = 300 becomes 360, and 7 * 11 = 77
    // becomes 92 (92.4 truncated).
    return (int) (normalOptimalWidth * WIDTH_SCALE_FACTOR);
  }
}

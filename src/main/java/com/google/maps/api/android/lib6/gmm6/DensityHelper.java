package com.google.maps.api.android.lib6.gmm6;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen density for the map's label size. MapViewImpl picks medium labels on a
 * high-density screen, small ones elsewhere: high density is hdpi (240 dpi) and up.
 */
public final class DensityHelper {
  private DensityHelper() {
  }

  /** Nothing is read ahead: the density comes from the resources on each call. */
  public static void init() {
  }

  public static boolean isHighDensity(Resources resources) {
    return resources.getDisplayMetrics().densityDpi >= DisplayMetrics.DENSITY_HIGH;
  }
}

package com.google.maps.api.android.lib6.gmm6.util;

import android.content.res.Resources;

/** Sizes on the display. Used by the tile factories. */
public final class DisplayUtil {
  private DisplayUtil() {
  }

  /** A size in density-independent units as pixels of the resources' display, rounded. */
  public static int scaledSize(Resources resources, int size) {
    return Math.round(size * resources.getDisplayMetrics().density);
  }
}

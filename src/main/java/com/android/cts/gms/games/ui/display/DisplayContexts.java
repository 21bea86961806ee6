package com.android.cts.gms.games.ui.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;

import com.android.cts.gms.common.util.VersionUtil;

/**
 * Helper for creating display contexts
 */
public final class DisplayContexts {
  /**
   * Gets the source context or a display context if supported.
   * <p> This allows resources in the context returned to reflect the size of the given display.
   *
   * @param context   source context
   * @param displayId display id to create a context for, or -1 for none.
   * @return the source context or a display specific context.
   */
  public static Context forDisplay(Context context, int displayId) {
    // The source context is returned unchanged when the sdk is below 17 or displayId is -1, so
    // callers always receive a non-null context.
    Context forDisplay = context;

      // Display contexts are only available on sdk >= 17; -1 means no specific display.
      if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)
              && displayId != -1) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        // getDisplay returns null for an unknown display id, so the id has to name an existing
        // display.
        forDisplay = context.createDisplayContext(displayManager.getDisplay(displayId));
      }
    return forDisplay;
  }
}

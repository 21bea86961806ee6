/*
 * Byte counter and trim runnable, posted by BitmapRequestFactory when enabled.
 */
package com.google.android.play.image;

import android.os.Handler;

public final class MemoryTrimState
{
  int bytes;
  boolean enabled;
  Handler handler;
  Runnable trimRunnable;
}

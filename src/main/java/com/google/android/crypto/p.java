package com.google.android.crypto;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Collects the signals an ad click or request carries: touches as they happen, and the signal
 * string for a context (and for a click, its extra string).
 */
public interface p {
  String a(Context context);

  String a(Context context, String extra);

  void a(MotionEvent event);

  void a(int x, int y, int downTime);
}

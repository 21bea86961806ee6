package com.google.maps.api.android.lib6.gmm6.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Recognises a map view's gestures from its touch events and hands them to its touch handler
 * (MapView). The platform's gesture detector does the recognising.
 */
public final class GestureHelper {
  private GestureDetector detector;

  public void init(Context context, GestureDetector.SimpleOnGestureListener handler) {
    detector = new GestureDetector(context, handler);
    detector.setOnDoubleTapListener(handler);
  }

  public boolean onTouchEvent(MotionEvent event) {
    return detector != null && detector.onTouchEvent(event);
  }
}

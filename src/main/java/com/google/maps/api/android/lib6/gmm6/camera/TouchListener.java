package com.google.maps.api.android.lib6.gmm6.camera;

import android.view.MotionEvent;

/**
 * Where a map view's gestures go (MapView is one; its TouchHandler calls it): screen points in
 * pixels. Implemented by MapView.
 */
public interface TouchListener {
  /** A touch went down: whether an overlay took it. */
  boolean handleTapEvent(MotionEvent event);

  boolean onSingleTap(float x, float y);

  boolean onDoubleTap(float x, float y);

  void onFling(float x, float y);

  /** The map was scrolled by the distances. */
  void onScroll(float dx, float dy);

  void onDrag(float x, float y);

  void onLongPress(float x, float y);
}

package com.google.maps.api.android.lib6.gmm6.camera;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns a map view's recognised gestures into its TouchListener calls, within the gestures the
 * map allows (MapView's setScrollEnabled and the like; canPan etc. read them). Called by MapView.
 */
public final class TouchHandler extends GestureDetector.SimpleOnGestureListener {
  /** Which gestures move the camera. */
  public static final class GestureAttributes {
    public boolean canPan = true;
    public boolean canZoom = true;
    public boolean canRotate = true;
    public boolean canTilt = true;
  }

  public final GestureAttributes attributes = new GestureAttributes();
  private final TouchListener listener;
  private boolean dragEnabled = true;
  private boolean flingEnabled = true;

  public TouchHandler(TouchListener listener) {
    this.listener = listener;
  }

  public void setScrollEnabled(boolean enabled) {
    attributes.canPan = enabled;
  }

  public void setDragEnabled(boolean enabled) {
    dragEnabled = enabled;
  }

  public void setFlingEnabled(boolean enabled) {
    flingEnabled = enabled;
  }

  public void setTiltEnabled(boolean enabled) {
    attributes.canTilt = enabled;
  }

  @Override
  public boolean onDown(MotionEvent event) {
    listener.handleTapEvent(event);
    return true;
  }

  /** A tap: MapView.onDrag offers it to the overlays, then to the map (its click listener). */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    if (dragEnabled) {
      listener.onDrag(event.getX(), event.getY());
    }
    return true;
  }

  @Override
  public boolean onDoubleTap(MotionEvent event) {
    return listener.onDoubleTap(event.getX(), event.getY());
  }

  @Override
  public boolean onScroll(MotionEvent start, MotionEvent now, float dx, float dy) {
    if (attributes.canPan) {
      listener.onScroll(dx, dy);
    }
    return true;
  }

  /** A long press: MapView.onFling offers it to the overlays, then to the map (its long click). */
  @Override
  public void onLongPress(MotionEvent event) {
    if (flingEnabled) {
      listener.onFling(event.getX(), event.getY());
    }
  }
}

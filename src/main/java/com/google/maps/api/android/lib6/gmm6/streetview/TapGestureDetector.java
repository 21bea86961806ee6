/*
 * Holds the thresholds and mutable state for detecting taps, long presses and double taps,
 * reporting them to an OnGestureListener. When that listener also implements OnDoubleTapListener,
 * it gets the double-tap callbacks too. Delayed events come through a GestureMessageHandler bound
 * to this object, which reads currentDown, stillDown and inLongPress and sets inLongPress.
 * Distance thresholds are stored squared, so they can be compared against squared distances
 * without a square root.
 */
package com.google.maps.api.android.lib6.gmm6.streetview;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class TapGestureDetector {
  /**
   * Platform default timeouts, read once when the class loads.
   */
  static final int longPressTimeout = ViewConfiguration.getLongPressTimeout();
  static final int tapTimeout = ViewConfiguration.getTapTimeout();
  static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
  final GestureDetector.OnGestureListener listener;
  /**
   * Created during field initialization with Handler's no-argument constructor, so it binds to the
   * constructing thread's Looper; that thread must have one.
   */
  final Handler handler = new GestureMessageHandler(this);
  boolean alwaysInTapRegion;
  MotionEvent currentDown;
  GestureDetector.OnDoubleTapListener doubleTapListener;
  int doubleTapSlopSquare;
  float downFocusX;
  float downFocusY;
  boolean inLongPress;
  boolean inTapRegion;
  boolean stillDown;
  boolean deferConfirmSingleTap;
  boolean ignoreMultiTouch;
  float lastFocusX;
  float lastFocusY;
  MotionEvent previousUp;
  int touchSlopSquare;
  int doubleTapTouchSlopSquare;
  int minimumFlingVelocity;
  int maximumFlingVelocity;
  VelocityTracker velocityTracker;

  public TapGestureDetector(Context context, GestureDetector.OnGestureListener listener) {
    this(context, listener, (byte) 0);
  }

  /**
   * instanceof is false for null, so a null listener gets past the cast and is rejected by the
   * explicit check.
   */
  private TapGestureDetector(Context context, GestureDetector.OnGestureListener listener, byte b) {
    this.listener = listener;
    if (listener instanceof GestureDetector.OnDoubleTapListener) {
      this.doubleTapListener = (GestureDetector.OnDoubleTapListener) listener;
    }
    if (this.listener == null) {
      throw new NullPointerException("OnGestureListener must not be null");
    }
    this.ignoreMultiTouch = true;
    int touchSlop;
    int doubleTapTouchSlop;
    int doubleTapSlop;
    // Without a context the static, unscaled platform values are used, and the double-tap slop is
    // twice the touch slop.
    if (context == null) {
      touchSlop = ViewConfiguration.getTouchSlop();
      doubleTapTouchSlop = touchSlop;
      doubleTapSlop = touchSlop * 2;
      this.minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
      this.maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    } else {
      ViewConfiguration configuration = ViewConfiguration.get(context);
      touchSlop = configuration.getScaledTouchSlop();
      doubleTapTouchSlop = configuration.getScaledTouchSlop();
      doubleTapSlop = configuration.getScaledDoubleTapSlop();
      this.minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
      this.maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }
    // For example, a touch slop of 8 gives 64, and that context-free double-tap slop of 16 gives
    // 256.
    this.touchSlopSquare = touchSlop * touchSlop;
    this.doubleTapTouchSlopSquare = doubleTapTouchSlop * doubleTapTouchSlop;
    this.doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
  }
}

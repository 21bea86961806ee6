package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Follows one camera motion; cancelled when the camera host starts another.
 */
public interface MotionTracker {
  void cancel();
}

package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Follows one camera motion; cancelled when the camera host starts another. Written from its
 * caller.
 */
public interface MotionTracker {
  /**
   * The host calls this when it starts another motion.
   */
  void cancel();
}

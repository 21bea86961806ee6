package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;

/** Told where the camera came to rest after a move (CarServiceHost). Written from its caller. */
public interface CameraListener {
  /**
   * Called with the position the camera came to rest at, after the move.
   */
  void onChange(CameraPosition position);
}

package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;

/** Told the camera's position on every frame (CarServiceHost). */
public interface MoveCallback {
  void onMove(CameraPosition position);
}

package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;

/** Told where the camera came to rest after a move (CarServiceHost). */
public interface CameraListener {
  void onChange(CameraPosition position);
}

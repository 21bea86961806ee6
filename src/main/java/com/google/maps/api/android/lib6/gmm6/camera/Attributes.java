package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.camera.base.CameraPosition;
import com.google.maps.api.android.lib6.gmm6.camera.projection.MapProjection;

/**
 * Extra attributes an overlay may carry (OverlayBase.getAttributes; the viewport and the camera
 * host are such). The camera host steps its motion on each frame
 * (onFrame: flags, 2 while it moves) and tells where it is heading; others do neither.
 */
public interface Attributes {
  default int onFrame(MapProjection projection) {
    return 0;
  }

  default CameraPosition getTargetPosition() {
    return null;
  }
}

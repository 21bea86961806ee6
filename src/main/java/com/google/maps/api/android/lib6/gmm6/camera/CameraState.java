package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * The camera state a map view hands out (RenderHost.getCameraState, MapController.cameraState).
 * Its callers only pass it on: no member of it is read.
 */
public final class CameraState {
}

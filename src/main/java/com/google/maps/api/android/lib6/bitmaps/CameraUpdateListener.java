/*
 * Callback passed to CameraController.requestCameraUpdate that receives a CameraController, an int
 * and a CameraUpdateCallback.
 */
package com.google.maps.api.android.lib6.bitmaps;

public interface CameraUpdateListener {
    void onCameraUpdate(CameraController cameraController, int i, CameraUpdateCallback cameraUpdateCallback);
}

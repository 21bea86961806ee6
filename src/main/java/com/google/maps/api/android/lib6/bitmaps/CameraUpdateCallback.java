package com.google.maps.api.android.lib6.bitmaps;

/**
 * What a camera update request carries back to the one that asked for it. The engine's map views
 * and their map session only hand it on (MapSession relays it with
 * change events, CameraController.requestCameraUpdate and CameraUpdateListener pass it along);
 * none calls a member on it.
 */
public interface CameraUpdateCallback {
}

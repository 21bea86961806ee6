package com.google.maps.api.android.lib6.gmm6.camera;

/**
 * Told by the camera host that its camera changed, so the map draws again (update(whole map,
 * camera moved)).
 */
public interface Notifier {
  void update(boolean all, boolean moved);
}

package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.base.Logger;
import com.google.maps.api.android.lib6.gmm6.camera.ZoomListener;

/**
 * A map zoom event listener. Used to log user map interactions.
 */
final class ZoomLogger implements ZoomListener {
  private MapSession owner;

  ZoomLogger(MapSession owner) {
    this.owner = owner;
  }

  // From ZoomListener
  @Override public final void onZoomChanged(int level) {
    // Events are logged only while a session exists and is active.
    if (owner != null) {
      if (owner.isActive()) {
        // For example, level 12 logs "|z=12|".
        Logger.log(104, "v", "|z=" + level + "|");
      }
    }
  }
}

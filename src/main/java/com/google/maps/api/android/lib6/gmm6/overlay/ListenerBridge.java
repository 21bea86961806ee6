package com.google.maps.api.android.lib6.gmm6.overlay;

import com.google.maps.api.android.lib6.bitmaps.SessionListener;
import com.google.maps.api.android.lib6.bitmaps.IndoorBuildingInfo;

/**
 * Relays tile store events of the owning session to the session's
 * listeners on its handler.
 */
final class ListenerBridge implements SessionListener {
  final MapSession owner;

  ListenerBridge(MapSession owner) {
    this.owner = owner;
  }

  @Override
  public void onRemoteReady() {
    // Events that arrive while this session is not the owner are dropped.
    if (owner.isOwner()) {
      // Relayed on the session's handler, not on the thread that raised the event.
      owner.handler.post(new ClearNotifier(this));
    }
  }

  @Override
  public void onChanged(IndoorBuildingInfo result) {
    if (owner.isOwner()) {
      owner.handler.post(new ResultNotifier(this, result));
    }
  }
}

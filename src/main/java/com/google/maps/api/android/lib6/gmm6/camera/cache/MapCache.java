package com.google.maps.api.android.lib6.gmm6.camera.cache;

import com.google.maps.api.android.lib6.gmm6.camera.OverlayBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The overlays of stopped map views, kept for the process (MapView.onStop registers its
 * controller's overlays). None is made until one is set up, so a view
 * keeps nothing while getInstance is null.
 */
public final class MapCache {
  private static MapCache instance;
  private final List<OverlayBase> overlays = new ArrayList<OverlayBase>();

  public static synchronized MapCache getInstance() {
    return instance;
  }

  public synchronized void register(Collection<? extends OverlayBase> stopped) {
    overlays.addAll(stopped);
  }
}

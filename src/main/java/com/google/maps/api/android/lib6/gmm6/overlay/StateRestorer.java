/*
 * Runnable whose run() reapplies the map's overlay focus through restoreOverlayFocus, which skips
 * the gesture cancel.
 */
package com.google.maps.api.android.lib6.gmm6.overlay;

/**
 * Restores the map's overlay focus.
 */
final class StateRestorer implements Runnable {
  private MapViewImpl map;

  StateRestorer(MapViewImpl map) {
    this.map = map;
  }

  @Override public final void run() {
    map.restoreOverlayFocus();
  }
}

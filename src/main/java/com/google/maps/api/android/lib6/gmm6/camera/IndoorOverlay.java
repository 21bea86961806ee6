package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;
import com.google.maps.api.android.lib6.gmm6.tilecache3.TileStore;

/**
 * The indoor layer a style loader makes (MapStyleFactory.createIndoorLayer; the same loader's
 * other copy, StyleLoader.loadStyle, named it TransitOverlay). A ProjectionFactory: the
 * implementations cast their factories' result to it. It shows the buildings of the map session's
 * building store.
 */
public class IndoorOverlay extends ProjectionFactory {
  /**
   * Final, so the layer always shows the store it was made with.
   */
  public final TileStore store;

  /**
   * Only code in this package can make one.
   */
  IndoorOverlay(TileEventSource tileSource, TileStore store) {
    // Always the INDOOR tile type, whatever name the loader gives the layer.
    super(tileSource, TileType.INDOOR);
    this.store = store;
  }

  /**
   * Called when the map view drops the layer (transit or indoor off), before its session is
   * released. The layer holds no GL resources here (drawing is the renderer's): nothing to free.
   */
  public void dispose() {
  }
}

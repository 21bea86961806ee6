package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.net.Metadata;

/**
 * The map's layer model that a map view shares with its map state (MapViewImpl sets it as
 * MapState.layers; MapViewImpl2 names it MapModel). It is made on the
 * engine's request dispatcher, and holds the layer listener and, while transit is on, the zoom
 * listener that logs the map's zoom changes (ZoomLogger).
 */
public final class MapLayers {
  public final Metadata dispatcher;
  public LayerListener listener;
  public ZoomListener zoomListener;

  public MapLayers(Metadata dispatcher) {
    this.dispatcher = dispatcher;
  }
}

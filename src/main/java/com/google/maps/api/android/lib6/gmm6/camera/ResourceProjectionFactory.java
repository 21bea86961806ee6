package com.google.maps.api.android.lib6.gmm6.camera;

import com.google.maps.api.android.lib6.gmm6.geometry.TileType;
import com.google.maps.api.android.lib6.gmm6.tilecache.TileEventSource;

/**
 * A map layer whose look comes from the app's resources: the traffic layer the style loaders
 * make (ProjectionFactory.create(Resources, TileType)).
 */
public class ResourceProjectionFactory extends ProjectionFactory {
  ResourceProjectionFactory(TileEventSource tileSource, TileType tileType) {
    super(tileSource, tileType);
  }
}

/*
 * Declares how to create a plain filtered provider and a zoom provider that also takes a radius.
 */
package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * A factory for creating tile providers.
 */
public interface TileProviderFactory {
  FilteredTileProvider createProvider(TileType tileType, boolean useFilter,
      TileOptions tileOptions);

  TileProvider createZoomProvider(TileType tileType, int radius, boolean useFilter,
      TileOptions tileOptions);
}

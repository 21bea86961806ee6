/*
 * Creates tile providers for a tile type, and the useFilter flag decides which provider class is
 * built.
 */
package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * A default tile provider factory for creating FilteredTileProviders and
 * SubdividingTileProviders.
 */
public class DefaultTileProviderFactory implements TileProviderFactory {
  @Override
  public FilteredTileProvider createProvider(TileType tileType, boolean useFilter,
      TileOptions tileOptions) {
    // Without the filter flag no provider is built, and null is returned.
    return useFilter ? new FilteredTileProvider(tileType, tileOptions) : null;
  }

  @Override
  public TileProvider createZoomProvider(TileType tileType, int radius, boolean useFilter,
      TileOptions tileOptions) {
    // The radius becomes the subdivision threshold. Without the filter flag the radius is ignored
    // and a FilteredTileProvider is returned.
    return useFilter
       ? new SubdividingTileProvider(tileType, radius, tileOptions)
       : new FilteredTileProvider(tileType, tileOptions);
  }
}

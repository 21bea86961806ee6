package com.google.maps.api.android.lib6.gmm6.tile;

import com.google.maps.api.android.lib6.gmm6.geometry.TileOptions;
import com.google.maps.api.android.lib6.gmm6.geometry.TileType;

/**
 * A version of the DefaultTileProviderFactory that caches the first requested tile provider and always
 * returns it when queried.  It does not support requesting providers for multiple TileTypes.
 */
public final class CachingTileProviderFactory extends DefaultTileProviderFactory {
  private FilteredTileProvider plainProvider;
  private TileProvider zoomProvider;

  /**
   * Only the first call creates the provider. Later calls return it even if their arguments
   * differ, and if the first call yields null, creation is tried again on the next call.
   */
  @Override
  public synchronized FilteredTileProvider createProvider(TileType tileType, boolean useFilter,
      TileOptions tileOptions) {
    if (plainProvider == null) {
      plainProvider = super.createProvider(tileType, useFilter, tileOptions);
    }
    return plainProvider;
  }

  /**
   * Like createProvider, this caches the first zoom provider, and later radius, filter and options
   * arguments are ignored.
   */
  @Override
  public synchronized TileProvider createZoomProvider(TileType tileType, int radius,
      boolean useFilter, TileOptions tileOptions) {
    if (zoomProvider == null) {
      zoomProvider = super.createZoomProvider(tileType, radius, useFilter, tileOptions);
    }
    return zoomProvider;
  }
}

/*
 * Turns the tile types built from a CachedTileSpec into tiles. After the checks on the empty and
 * plain types, a type becomes a RenderedTile when the inherited useRenderer is set and a
 * ScaledTile otherwise. Both get an extent from a base of 256 and a density scale. Decoding goes
 * through a FactoryDecoder bound to this factory.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.google.maps.api.android.lib6.gmm6.Config;
import com.google.maps.api.android.lib6.gmm6.SharedTileCache;
import com.google.maps.api.android.lib6.gmm6.tile.RenderedTile;
import com.google.maps.api.android.lib6.gmm6.tile.ScaledTile;
import com.google.maps.api.android.lib6.gmm6.tile.Tile;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;
import com.google.maps.api.android.lib6.gmm6.util.DisplayUtil;

import java.io.File;
import java.util.Locale;

/**
 * Tile factory for the tile types built from a {@link CachedTileSpec}.
 */
class ProjectedTileFactory extends TileType {

  private final boolean enabled;

  private ProjectedTileFactory(CachedTileSpec spec) {
    super(spec, (byte) 0);
    // Copied once, so changing spec.enabled after this factory exists has no effect on it.
    this.enabled = spec.enabled;
  }

  ProjectedTileFactory(CachedTileSpec spec, byte unused) {
    this(spec);
  }

  @Override
  final int getTileSize() {
    return 4096;
  }

  /**
   * Creates a tile, or returns null for the plain type and, unless enabled
   * by the configuration, for the empty type.
   */
  @Override
  public final Tile createTile(Camera paramKey, Resources resources, Locale aggregatorKey,
      File basepath, boolean cacheBitmaps, boolean isUserVisible) {
    if (this == EMPTY && !Config.isEnabled()) {
      return null;
    }

    final float densityScale;
    // Without scaleByDensity the scale is 1.0; for example, a display density of 2.0 reaches the
    // tile only when the flag is set.
    if (this.scaleByDensity) {
      final DisplayMetrics metrics = resources.getDisplayMetrics();
      densityScale = metrics.density;
    } else {
      densityScale = 1.0f;
    }
    int extent = DisplayUtil.scaledSize(resources, 256);

    final ScaledTile tile;
    if (this == PLAIN) {
      tile = null;
    } else {
      // Caching is requested only when the caller asks for it and the inherited wrapAround flag is
      // also set.
      final boolean cacheTiles = cacheBitmaps && wrapAround;

      // RenderedTile gets the fixed DEFAULT_OPTIONS and neither the primary marking nor the shared
      // cache that the ScaledTile branch applies.
      if (this.useRenderer) {
        tile = new RenderedTile(paramKey, this, extent, densityScale, aggregatorKey,
            cacheTiles, basepath, RenderedTile.DEFAULT_OPTIONS);
      } else {
        tile = new ScaledTile(paramKey, this, extent,
            densityScale, aggregatorKey, cacheTiles, basepath);

        if (this == RASTER_BASE || this == RASTER_OVERLAY) {
          tile.markPrimary();
        }

        // The shared cache is attached only when the spec enabled it and the tile is user-visible.
        if (this.enabled && isUserVisible) {
          tile.cache = SharedTileCache.getInstance();
        }
      }
    }

    return tile;
  }

  @Override
  public int compareTo(Object another) {
    return super.compareByPriority((TileType) another);
  }

  @Override
  public final TileDecoder createDecoder() {
    return new FactoryDecoder(this);
  }

}

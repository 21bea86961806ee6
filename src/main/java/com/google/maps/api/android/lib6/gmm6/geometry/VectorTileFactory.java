/*
 * Tile type for vector tiles. createTile builds a VectorTile from the key, this factory, the
 * locale and the file; createDecoder hands out a new DecoderAdapter on each call; createRenderer
 * sizes a BufferedRenderer from ScreenSize.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.tile.Tile;
import com.google.maps.api.android.lib6.gmm6.tile.VectorTile;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.BufferedRenderer;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.Renderer;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;
import com.google.maps.api.android.lib6.gmm6.util.ScreenSize;

import java.io.File;
import java.util.Locale;

final class VectorTileFactory extends TileType {

  private VectorTileFactory(VectorTileSpec spec) {
    super(spec, (byte) 0);
  }

  VectorTileFactory(VectorTileSpec spec, byte unused) {
    this(spec);
  }

  @Override
  final int getTileSize() {
    return 2048;
  }

  @Override
  public final Tile createTile(Camera key, Resources resources, Locale aggregator,
      File file, boolean addRef, boolean isUserVisible) {
    return new VectorTile(key, this, aggregator, file);
  }

  @Override
  public final Renderer createRenderer() {
    // Clamped to 36 through 128: a size of 40 gives 5 * 18 = 90, 8 gives 18, raised to 36, and 100
    // gives 216, cut to 128.
    int capacity =
        Math.max(Math.min(128, (ScreenSize.getSize() >> 3) * 18), 36);
    return new BufferedRenderer(capacity);
  }

  @Override
  public final int compareTo(Object another) {
    return super.compareByPriority((TileType) another);
  }

  @Override
  public final TileDecoder createDecoder() {
    return new DecoderAdapter((byte) 0);
  }

}

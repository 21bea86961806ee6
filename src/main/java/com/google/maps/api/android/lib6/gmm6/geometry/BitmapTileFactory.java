/*
 * Builds bitmap tiles for the tile type that BitmapTileSpec creates. createTile sizes each tile
 * from a base of 256 through DisplayUtil.scaledSize, then hands the key, that size, the locale and
 * the file to BitmapTile, without passing on the two boolean arguments. Ordering between tile
 * types goes to TileType.compareByPriority, and createDecoder returns null.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import android.content.res.Resources;

import com.google.maps.api.android.lib6.gmm6.tile.BitmapTile;
import com.google.maps.api.android.lib6.gmm6.tile.Tile;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;
import com.google.maps.api.android.lib6.gmm6.util.DisplayUtil;

import java.io.File;
import java.util.Locale;

final class BitmapTileFactory extends TileType {

  private BitmapTileFactory(BitmapTileSpec spec) {
    super(spec, (byte) 0);
  }

  BitmapTileFactory(BitmapTileSpec spec, byte unused) {
    this(spec);
  }

  @Override
  final int getTileSize() {
    return 0;
  }

  @Override
  public final Tile createTile(Camera key, Resources resources, Locale locale,
      File globalPixelScaleHandler, boolean trackProgress,
      boolean isUserVisible) {
    
    // The 256 base matches the one ProjectedTileFactory uses for its extent.
    int size = DisplayUtil.scaledSize(resources, 256);
    return new BitmapTile(key, size, locale,
        globalPixelScaleHandler);
  }

  @Override
  public final int compareTo(Object another) {
    return super.compareByPriority((TileType) another);
  }

  @Override
  public final TileDecoder createDecoder() {
    return null;
  }
}

/*
 * Decoder that ProjectedTileFactory.createDecoder binds to itself; each decode forwards every
 * argument plus that factory to TileData.decode.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;

import java.io.IOException;

final class FactoryDecoder implements TileDecoder {

  private TileType factory;

  public FactoryDecoder(TileType factory) {
    this.factory = factory;
  }

  @Override
  public final TileUpdate decode(DecodeContext context, byte[] data,
      int length, long token, long updateSize) throws IOException {
    return TileData.decode(context, data, length, factory, token,
        updateSize);
  }
}

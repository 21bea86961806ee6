/*
 * Stateless decoder from VectorTileFactory.createDecoder; decode forwards context, bytes, length
 * and token to VectorDecoder.decode, and updateSize is not passed on.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.gmm6.geometry.vector.VectorDecoder;
import com.google.maps.api.android.lib6.gmm6.tile.pipeline.TileDecoder;

import java.io.IOException;

final class DecoderAdapter implements TileDecoder {

  private DecoderAdapter() {
  }

  DecoderAdapter(byte unused) {
    this();
  }

  @Override
  public final TileUpdate decode(DecodeContext context,
      byte[] data, int length, long token, long updateSize) throws IOException {
    return VectorDecoder.decode(context, data, length, token);
  }
}

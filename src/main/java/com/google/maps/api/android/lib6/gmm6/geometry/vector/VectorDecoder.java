package com.google.maps.api.android.lib6.gmm6.geometry.vector;

import com.google.maps.api.android.lib6.gmm6.geometry.DecodeContext;
import com.google.maps.api.android.lib6.gmm6.geometry.TileData;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;

import java.io.IOException;

/**
 * Decodes the data of a vector tile: its layers, in the format of the context's (vector) type.
 * Used by DecoderAdapter, which has no update size to give.
 */
public final class VectorDecoder {
  private VectorDecoder() {
  }

  public static TileUpdate decode(DecodeContext context, byte[] data, int length, long token)
      throws IOException {
    return TileData.decode(context, data, length, context.getType(), token, length);
  }
}

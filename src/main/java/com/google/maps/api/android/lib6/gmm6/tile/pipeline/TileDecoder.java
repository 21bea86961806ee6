package com.google.maps.api.android.lib6.gmm6.tile.pipeline;

import com.google.maps.api.android.lib6.gmm6.geometry.DecodeContext;
import com.google.maps.api.android.lib6.gmm6.geometry.TileUpdate;

import java.io.IOException;

/**
 * Turns the fetched bytes of a tile into a tile update: data[0..length), the request's token and
 * the size of the update. Implemented by DecoderAdapter, FactoryDecoder.
 */
public interface TileDecoder {
  TileUpdate decode(DecodeContext context, byte[] data, int length, long token, long updateSize)
      throws IOException;
}

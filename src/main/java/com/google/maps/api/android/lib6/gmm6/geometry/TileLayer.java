/*
 * Base of the layer kinds read from a stream. read takes one unsigned flag byte, picks the
 * subclass from it, and stores whatever key, descriptor, flags and extra value that subclass's
 * constructor passes.
 */
package com.google.maps.api.android.lib6.gmm6.geometry;

import com.google.maps.api.android.lib6.model.ids.FeatureId;

import java.io.DataInput;
import java.io.IOException;

public class TileLayer {

  protected final FeatureId key;

  protected final Feature2 tile;
  protected final int flags;
  protected final int extra;

  protected TileLayer(FeatureId key, Feature2 tile, int flags, int extra) {
    this.key = key;
    this.tile = tile;
    this.flags = flags;
    this.extra = extra;
  }

  public static TileLayer read(DataInput in, ReadOptions options) throws IOException {
    TileLayer result;
    final int flags = in.readUnsignedByte();
    // When options.tileType is 11, a varint is skipped first, then flag 1 chooses between a
    // reference layer and an empty layer.
    if (options.tileType == 11) {
      VarintIo.readVarint(in); // throwaway
      if (ProtoUtil.hasFlag(flags, 1)) {
        result = new ReferenceTileLayer(TileDescriptor.read(in, options));
      } else {
        result = new EmptyTileLayer();
      }
    } else if (ProtoUtil.hasFlag(flags, 1)) {
      final Feature2 tile = TileDescriptor.read(in, options);
      // The index varint is present only with flag 2; -1 marks its absence.
      final int index = ProtoUtil.hasFlag(flags, 2) ? VarintIo.readVarint(in) : -1;
      result = new CompressedTileLayer(tile, flags, index);
    } else {
      // Without flag 1 the layer is key-only, and flag 2 selects a unique id over a fingerprint.
      final FeatureId key =
          ProtoUtil.hasFlag(flags, 2) ? FeatureId.readUniqueId(in) : FeatureId.readFingerprint(in);
      result = new KeyTileLayer(key);
    }
    return result;
  }
}

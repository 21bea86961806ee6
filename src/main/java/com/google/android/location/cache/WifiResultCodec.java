/*
 * Reads and writes CacheResult records whose position goes through CellPosition.CODEC;
 * PersistentState uses it as its cellCodec for the cell ResultCache.
 */
package com.google.android.location.cache;

import com.google.android.location.data.CellPosition;
import com.google.android.location.data.Codec;

import java.io.DataInput;
import java.io.DataOutput;

final class WifiResultCodec implements Codec {
  WifiResultCodec() {
  }

  @Override
  public final Object read(DataInput in) {
    return CacheResult.read(in, CellPosition.CODEC);
  }

  @Override
  public final void write(Object obj, DataOutput out) {
    CacheResult.write((CacheResult) obj, out, CellPosition.CODEC);
  }
}

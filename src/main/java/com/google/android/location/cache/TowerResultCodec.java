/*
 * Reads and writes CacheResult records whose position goes through WifiPosition.CODEC;
 * PersistentState uses it as its wifiCodec for the wifi ResultCache.
 */
package com.google.android.location.cache;

import com.google.android.location.data.Codec;
import com.google.android.location.data.WifiPosition;

import java.io.DataInput;
import java.io.DataOutput;

final class TowerResultCodec implements Codec {
  TowerResultCodec() {
  }

  @Override
  public final Object read(DataInput in) {
    return CacheResult.read(in, WifiPosition.CODEC);
  }

  @Override
  public final void write(Object obj, DataOutput out) {
    CacheResult.write((CacheResult) obj, out, WifiPosition.CODEC);
  }
}

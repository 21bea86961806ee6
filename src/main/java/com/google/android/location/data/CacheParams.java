package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * What tells the saved state's two position caches apart: their name and how their keys are
 * written (a Wi-Fi access point by its MAC address string, a cell tower by its id).
 */
public final class CacheParams {
  public static final CacheParams WIFI = new CacheParams("wifi", new Codec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Modified UTF-8 with a two-byte length prefix; writeUTF throws when the encoded key exceeds
      // 65535 bytes.
      return in.readUTF();
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      // A WIFI key must be a String, and anything else throws ClassCastException.
      out.writeUTF((String) value);
    }
  });

  public static final CacheParams CELL = new CacheParams("cell", new Codec() {
    @Override
    public Object read(DataInput in) throws IOException {
      return Long.valueOf(in.readLong());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      // A CELL key must be a Long and takes 8 bytes.
      out.writeLong(((Long) value).longValue());
    }
  });

  public final String name;
  public final Codec keyCodec;

  /**
   * Private so that WIFI and CELL are the only instances.
   */
  private CacheParams(String name, Codec keyCodec) {
    this.name = name;
    this.keyCodec = keyCodec;
  }
}

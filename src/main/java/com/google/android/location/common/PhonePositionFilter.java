package com.google.android.location.common;

import com.google.android.location.data.StreamCodec;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds the stream codec of Long keys.
 */
public final class PhonePositionFilter {
  public static final StreamCodec longKeyCodec = new StreamCodec() {
    @Override
    public Object read(DataInput in) throws IOException {
      // Eight big-endian bytes, the inverse of write.
      return Long.valueOf(in.readLong());
    }

    @Override
    public void write(Object value, DataOutput out) throws IOException {
      // Only Long values. Another type fails the cast, and null throws.
      out.writeLong(((Long) value).longValue());
    }
  };

  private PhonePositionFilter() {}
}

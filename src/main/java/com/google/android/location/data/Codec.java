package com.google.android.location.data;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Writes one value to a data stream and reads it back.
 */
public interface Codec {
  /**
   * read must consume exactly the bytes that write produced, in the same order.
   */
  Object read(DataInput in) throws IOException;

  void write(Object value, DataOutput out) throws IOException;
}

/*
 * Pair of optional strings, with key as field 1 and value as field 2. Parsing reads them through
 * setKey and setValue, and they are written and sized only when their has-flags are set. The size
 * is cached by b() for a().
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class KeyValue extends f_2 {
  private boolean hasKey;
  /**
   * Public, but assigning key directly skips hasKey, so the new value is neither written nor sized
   * unless setKey is used.
   */
  public String key = "";

  private boolean hasValue;
  public String value = "";

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          setKey(reader.e());
          break;
        case 18:
          setValue(reader.e());
          break;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  public final KeyValue setKey(String key) {
    hasKey = true;
    this.key = key;
    return this;
  }

  public final KeyValue setValue(String value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  @Override
  public final void a(c_2 writer) throws IOException {
    if (hasKey) {
      writer.a(1, key);
    }
    if (hasValue) {
      writer.a(2, value);
    }
  }

  /**
   * Stays -1 until b() runs. setKey and setValue do not reset it, so b() must be called after
   * changes before a() is relied on.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasKey) {
      size += c_2.b(1, key);
    }
    if (hasValue) {
      size += c_2.b(2, value);
    }
    cachedSize = size;
    return size;
  }
}

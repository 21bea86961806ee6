package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

import java.io.IOException;

/**
 * Response status made of a message and a code.
 */

public final class StreamStatus extends f_2 {

  /**
   * Only message has a setter; code can be set only by parsing.
   */
  private String message = "";
  private boolean hasMessage;
  private int code = 0;
  private boolean hasCode;
  private int cachedSize = -1;

  public StreamStatus() {
  }

  // Reads fields until end of input or an unskippable tag
  @Override
  public final f_2 a(b_2 oReader) {
    while (true) {
      int j = oReader.a();
      switch (j) {
        case 0:
            return this;
        case 10:
            setMessage(oReader.e());
            break;
        // Tag 16 is field 2 as a varint; it sets the has-flag directly because there is no setCode
        // method.
        case 16:
            int l = oReader.h();
            hasCode = true;
            code = l;
            break;
        default:
            if (oReader.b(j)) {
                break;
            }
            return this;
      }
    }
  }

  public final StreamStatus setMessage(String message) {
    hasMessage = true;
    this.message = message;
    return this;
  }

  @Override
  public final void a(c_2 oWriter) throws IOException {
    if (hasMessage) {
      oWriter.a(1, message);
    }
    // Writes code only when it was parsed, so a zero code that was received is sent back on the
    // wire.
    if (hasCode) {
      oWriter.a(2, code);
    }
  }

  // Cached serialized size, computed on first use
  @Override
  public final int a() {
    // The setter does not clear cachedSize, so call b() after changes if a fresh size is needed.
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  // Computes and caches the serialized size
  @Override
  public final int b() {
    int i = 0;
    if (hasMessage) {
      i += c_2.b(1, message);
    }
    if (hasCode) {
      i += c_2.d(2, code);
    }
    cachedSize = i;
    return i;
  }
}

/*
 * Holds an optional int code at field 1 and an optional String name at field 2, each with a
 * presence flag. a(b_2) fills them from tags 8 (1×8+0) and 18 (2×8+2), a(c_2) writes the flagged
 * fields in that order, and b() caches their summed figure for a().
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class NamedItem extends f_2 {
  private boolean hasCode;
  private int code = 0;
  private boolean hasName;
  /**
   * The empty-string default is never written on its own; a(c_2) passes name to the writer only
   * after a field-2 tag has set hasName.
   */
  private String name = "";
  private int serializedSize = -1;

  @Override
  public final f_2 a(final b_2 protoReader) {
    while (true) {
      int tag = protoReader.a();
      // Tag 0 ends the input; unknown fields are skipped until that fails.
      switch (tag) {
        case 0:
          return this;
        // A repeated code or name keeps only the last value read.
        case 8:
          {
            int codeValue = protoReader.h();
            this.hasCode = true;
            this.code = codeValue;
            break;
          }
        case 18:
          {
            String nameValue = protoReader.e();
            this.hasName = true;
            this.name = nameValue;
            break;
          }
        default:
          if (!protoReader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 protoWriter) throws IOException {
    if (this.hasCode) {
      protoWriter.a(1, this.code);
    }
    if (this.hasName) {
      protoWriter.a(2, this.name);
    }
  }

  @Override
  public final int a() {
    if (this.serializedSize < 0) {
      // Once the cache is non-negative, a() returns it without recounting.
      b();
    }
    return this.serializedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (this.hasCode) {
      i = 0 + c_2.d(1, this.code);
    }
    if (this.hasName) {
      i += c_2.b(2, this.name);
    }
    // b() recomputes from both flags on every call, replacing the cached figure.
    this.serializedSize = i;
    return i;
  }
}

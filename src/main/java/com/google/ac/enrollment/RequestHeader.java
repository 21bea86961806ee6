/*
 * Holds a two-field header, int type as field 1 and int version as field 2, built by chained
 * setters or parsed from bytes. EnrollmentKeys sets type from RequestType.ENROLLMENT.value and
 * version to 1 before using the header as request metadata. Only flagged fields are written and
 * sized, and b() caches the total for a().
 */
package com.google.ac.enrollment;

import java.io.IOException;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class RequestHeader extends f_2 {
  int type = 0;
  int version = 0;
  private boolean hasType;
  private boolean hasVersion;
  private int cachedSize = -1;

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
            return this;
        // 8 = 1*8+0 and 16 = 2*8+0 match the field numbers a(c_2) writes.
        case 8:
            int type = input.h();

            hasType = true;
            this.type = type;
            break;
        case 16:
            int version = input.h();

            hasVersion = true;
            this.version = version;
            break;
        default:
           if (input.b(tag)) {
             break;
           }
          return this;
      }
    }
  }

  public final RequestHeader setType(int type) {
    hasType = true;
    this.type = type;

    return this;
  }

  public final RequestHeader setVersion(int version) {
    hasVersion = true;
    this.version = version;

    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasType) {
      output.a(1, type);
    }

    if (hasVersion) {
      output.a(2, version);
    }

  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }

    return cachedSize;
  }

  @Override
  public final int b() {
    int cached = 0;

    if (hasType) {
      cached += c_2.d(1, type);
    }

    if (hasVersion) {
      cached += c_2.d(2, version);
    }

    cachedSize = cached;
    return cached;
  }

  /**
   * Calls the inherited a(data, data.length) on a fresh instance and casts the result back; a null
   * array throws NullPointerException when data.length is read.
   */
  public static RequestHeader parseFrom(byte[] data) throws com.google.protobuf.a.e_2 {
    return (RequestHeader) new RequestHeader()
        .a(data, data.length);
  }
}

/*
 * Carries an optional timestamp and four optional byte strings and converts them to and from the
 * protobuf wire form. Each field has a has-flag that is set when parsing reads it. Writing and
 * sizing emit only flagged fields, in field-number order 1 to 5. b() computes the encoded size and
 * stores it; a() returns that stored size and calls b() only while it is still -1.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.a_2;
import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Digest extends f_2 {
  private boolean hasTimestamp;
  private long timestamp = 0L;

  private boolean hasName;
  /**
   * Public, but assigning it directly leaves hasName false, so a value set this way is neither
   * written nor counted in the size. The same holds for data and signature.
   */
  public a_2 name;

  public a_2 data;
  private boolean hasData;

  public a_2 signature;
  private boolean hasSignature;

  public a_2 hash;
  public boolean hasHash;

  public Digest() {
    name = a_2.b;
    data = a_2.b;
    signature = a_2.b;
    hash = a_2.b;
  }

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type 0. Tags 18, 26, 34 and 42 are fields 2 to 5 with
        // length-delimited wire type 2; for example, 26 = (3 << 3) | 2.
        case 8:
          long timestamp = reader.i();
          hasTimestamp = true;
          this.timestamp = timestamp;
          break;
        case 18:
          a_2 name = reader.f();
          hasName = true;
          this.name = name;
          break;
        case 26:
          a_2 data = reader.f();
          hasData = true;
          this.data = data;
          break;
        case 34:
          a_2 signature = reader.f();
          hasSignature = true;
          this.signature = signature;
          break;
        case 42:
          a_2 hash = reader.f();
          hasHash = true;
          this.hash = hash;
          break;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 writer) throws IOException {
    if (hasTimestamp) {
      writer.b(1, timestamp);
    }
    if (hasName) {
      writer.a(2, name);
    }
    if (hasData) {
      writer.a(3, data);
    }
    if (hasSignature) {
      writer.a(4, signature);
    }
    if (hasHash) {
      writer.a(5, hash);
    }
  }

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
    if (hasTimestamp) {
      size += c_2.e(1, timestamp);
    }
    if (hasName) {
      size += c_2.b(2, name);
    }
    if (hasData) {
      size += c_2.b(3, data);
    }
    if (hasSignature) {
      size += c_2.b(4, signature);
    }
    if (hasHash) {
      size += c_2.b(5, hash);
    }
    cachedSize = size;
    return size;
  }
}

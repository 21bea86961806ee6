/*
 * Holds seven optional fields numbered 1 to 7: four Integers (a, b, e, f), two Floats (c, d) and a
 * Boolean (g). The Integers are sized with g and written with c, unlike the sibling messages that
 * pair f with a. The two steps must stay matched per field, so the size computed first equals the
 * bytes writeTo emits. mergeFrom stores any int for the Integer fields without range checks.
 */
package com.google.d.b.b.a.a.b;

public final class w extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer a = null;
  public Integer b = null;
  public Float c = null;
  public Float d = null;
  public Integer e = null;
  public Integer f = null;
  public Boolean g = null;
  public w() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(1, this.a.intValue());
    }
    if (this.b != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(2, this.b.intValue());
    }
    if (this.c != null) {
      this.c.floatValue();
      // A float payload is a fixed 4 bytes whatever its value, so only the tag size is looked up.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(3)
          + 4;
    }
    if (this.d != null) {
      this.d.floatValue();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(4)
          + 4;
    }
    if (this.e != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(5, this.e.intValue());
    }
    if (this.f != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(6, this.f.intValue());
    }
    if (this.g != null) {
      this.g.booleanValue();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(7)
          + 1;
    }
    return size;
  }
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.a != null) {
      output.c(1, this.a.intValue());
    }
    if (this.b != null) {
      output.c(2, this.b.intValue());
    }
    if (this.c != null) {
      output.writeFloat(3, this.c.floatValue());
    }
    if (this.d != null) {
      output.writeFloat(4, this.d.floatValue());
    }
    if (this.e != null) {
      output.c(5, this.e.intValue());
    }
    if (this.f != null) {
      output.c(6, this.f.intValue());
    }
    if (this.g != null) {
      output.writeBool(7, this.g.booleanValue());
    }
    // Unknown fields kept by mergeFrom are appended after the known ones.
    super.writeTo(output);
  }
  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(
          com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          this.a = input.i();
          break;
        }
        case 16: {
          this.b = input.i();
          break;
        }
        // Tags 29 and 37 are fields 3 and 4 with wire type 5, a fixed 32-bit value. intBitsToFloat
        // reinterprets those bits, so 0x3F800000 becomes 1.0f.
        case 29: {
          this.c = java.lang.Float.intBitsToFloat(input.k());
          break;
        }
        case 37: {
          this.d = java.lang.Float.intBitsToFloat(input.k());
          break;
        }
        case 40: {
          this.e = input.i();
          break;
        }
        case 48: {
          this.f = input.i();
          break;
        }
        // Tag 56 is field 7 as a varint, and a repeat overwrites the earlier g.
        case 56: {
          this.g = input.d();
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}

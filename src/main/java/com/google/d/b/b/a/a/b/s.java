/*
 * Holds three optional Integers as protobuf fields 1 to 3. mergeFrom limits field 1 to 0..10,
 * while fields 2 and 3 take any int. Null fields are skipped by both computeSerializedSize and
 * writeTo, which then append the stored unknown fields through the superclass.
 */
package com.google.d.b.b.a.a.b;

public final class s extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer a = null;
  public Integer b = null;
  public Integer c = null;
  public s() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.a.intValue());
    }
    if (this.b != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.b.intValue());
    }
    if (this.c != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.c.intValue());
    }
    return size;
  }
  @Override
  public final void writeTo(
      com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (this.a != null) {
      output.a(1, this.a.intValue());
    }
    if (this.b != null) {
      output.a(2, this.b.intValue());
    }
    if (this.c != null) {
      output.a(3, this.c.intValue());
    }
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
          int value = input.i();
          // Values outside 0..10 are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              this.a = value;
            default:
              break;
          }
          break;
        }
        // Tags 16 and 24 are fields 2 and 3 as varints. Any value, negatives included, is stored,
        // and a repeated tag keeps the last one.
        case 16: {
          this.b = input.i();
          break;
        }
        case 24: {
          this.c = input.i();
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

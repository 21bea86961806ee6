/*
 * Combines two optional Range messages and a kind code into a nano protobuf message. The ranges
 * are fields 1 and 2, sent as length-delimited entries, and kind is field 3. mergeFrom accepts
 * only 1, 2 or 3 for kind. writeTo and computeSerializedSize both skip null fields, so an empty
 * RangeSpec encodes only its unknown fields.
 */
package com.google.cache.proto2;

public final class RangeSpec extends com.google.protobuf.nano.ExtendableMessageNano {
  public Range first = null;
  public Range second = null;
  public Integer kind = null;

  public RangeSpec() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.first != null) {
      output.a(1, this.first);
    }
    if (this.second != null) {
      output.a(2, this.second);
    }
    if (this.kind != null) {
      output.a(3, this.kind.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.first != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.first);
    }
    if (this.second != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.second);
    }
    if (this.kind != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.kind.intValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Both ranges share the Range type; only the field number decides which one an entry
        // fills.
        case 10:
          if (this.first == null) {
            this.first = new Range();
          }
          input.readMessage(this.first);
          continue;
        case 18:
          if (this.second == null) {
            this.second = new Range();
          }
          input.readMessage(this.second);
          continue;
        // Unlike Range.type, kind does not accept 0. A kind of 0 is consumed and dropped, so on a
        // fresh object kind stays null.
        case 24:
          int value = input.i();
          // Values outside the known enum range are skipped.
          switch (value) {
            case 1:
            case 2:
            case 3:
              this.kind = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}

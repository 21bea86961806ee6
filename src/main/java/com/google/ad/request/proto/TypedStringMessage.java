/*
 * Pairs an enum-like type limited to 0 to 2 (field 1, tag 8) with a name (field 2, tag 18).
 * mergeFrom discards out-of-range types, stores the name, and keeps any other tag as unknown data.
 * writeTo and computeSerializedSize cover the non-null fields, then the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with an enum-like type and a name.
 */
public final class TypedStringMessage extends ExtendableMessageNano {

  public Integer type = null;
  public String name = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Values outside the known range are ignored.
          int value = input.i();
          // Only 0, 1 and 2 are stored; for an input of 3 the value is read and type keeps any
          // earlier value.
          switch (value) {
          case 0:
          case 1:
          case 2:
            this.type = value;
            break;
          }
          break;
        }
        case 18: {
          // A repeated field 2 overwrites the earlier name.
          this.name = input.e();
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


  public TypedStringMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.type != null) {
      output.a(1, (int) type);
    }
    if (this.name != null) {
      output.writeString(2, name);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each term mirrors a write in writeTo, keeping the size in step with the output.
    int size = super.computeSerializedSize();
    if (this.type != null) {
      size += CodedOutputByteBufferNano.f(1, (int) type);
    }
    if (this.name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, name);
    }
    return size;
  }

}

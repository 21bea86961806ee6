/*
 * Holds two optional longs as varint fields 1 and 2 (tags 8 and 16), with null meaning absent.
 * mergeFrom stores any value read, and the last occurrence wins. writeTo and computeSerializedSize
 * cover the same non-null fields in number order, then the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with two long fields.
 */
public final class LongPairMessage extends ExtendableMessageNano {

  public Long firstValue = null;
  public Long secondValue = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Tag 8 is (1 << 3) | 0; the value is boxed into a Long on assignment.
          this.firstValue = input.j();
          break;
        }
        case 16: {
          this.secondValue = input.j();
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


  public LongPairMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.firstValue != null) {
      // The (long) cast unboxes firstValue; the null check above keeps the cast from throwing.
      output.b(1, (long) firstValue);
    }
    if (this.secondValue != null) {
      output.b(2, (long) secondValue);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each term below pairs with a write in writeTo, so the reported size matches the bytes
    // written.
    int size = super.computeSerializedSize();
    if (this.firstValue != null) {
      size += CodedOutputByteBufferNano.f(1, (long) firstValue);
    }
    if (this.secondValue != null) {
      size += CodedOutputByteBufferNano.f(2, (long) secondValue);
    }
    return size;
  }

}

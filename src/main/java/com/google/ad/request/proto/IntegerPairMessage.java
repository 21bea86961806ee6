/*
 * Holds two optional ints as varint fields 1 and 2 (tags 8 and 16). Unlike the enum-like fields in
 * this package, any int value read is stored as it is. mergeFrom, writeTo and
 * computeSerializedSize agree on the set of non-null fields, and every other tag goes to the
 * unknown-field store.
 */
package com.google.ad.request.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with two int fields.
 */
public final class IntegerPairMessage extends ExtendableMessageNano {

  public Integer firstValue = null;
  public Integer secondValue = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // A field 1 that occurs again overwrites the earlier value; nothing is accumulated.
          this.firstValue = input.i();
          break;
        }
        case 16: {
          this.secondValue = input.i();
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


  public IntegerPairMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.firstValue != null) {
      // The (int) cast unboxes firstValue; the null check above keeps the cast from throwing.
      output.a(1, (int) firstValue);
    }
    if (this.secondValue != null) {
      output.a(2, (int) secondValue);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count the same two non-null fields that writeTo writes, plus the unknown data counted
    // by the base size.
    int size = super.computeSerializedSize();
    if (this.firstValue != null) {
      size += CodedOutputByteBufferNano.f(1, (int) firstValue);
    }
    if (this.secondValue != null) {
      size += CodedOutputByteBufferNano.f(2, (int) secondValue);
    }
    return size;
  }

}

/*
 * Wraps one optional integer, total, as protobuf field 1 and reads, writes and sizes it. Unknown
 * fields go to storeUnknownField on read, and the base class writes them back after total.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Count extends ExtendableMessageNano {
  public Integer total = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 << 3 | 0), and a later occurrence replaces an earlier
        // one.
        case 8: {
          total = input.i();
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

  public Count() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (total != null) {
      output.a(1, total);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (total != null) {
      size += CodedOutputByteBufferNano.f(1, total);
    }
    return size;
  }
}

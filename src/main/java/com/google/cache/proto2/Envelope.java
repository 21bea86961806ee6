/*
 * Carries one optional nested TypedValue2 as field 1, parsing it from and writing it to protobuf
 * wire format. The base class keeps any unknown fields and writes them after the payload.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Envelope extends ExtendableMessageNano {
  public TypedValue2 payload = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. The payload is created only when absent, so a
        // second occurrence merges into the existing message instead of replacing it.
        case 10: {
          if (payload == null) payload = new TypedValue2();
          input.a(payload);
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

  public Envelope() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (payload != null) {
      output.a(1, payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (payload != null) {
      size += CodedOutputByteBufferNano.b(1, payload);
    }
    return size;
  }
}

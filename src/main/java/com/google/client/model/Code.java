/*
 * Carries one optional int32 as field 1: mergeFrom stores it on tag 8 (field 1, varint), writeTo
 * emits it only when non-null, and computeSerializedSize counts the same bytes. Any other tag is
 * kept as unknown data by the base class and written back after the value.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message holding a single integer value.
 */
public final class Code extends ExtendableMessageNano {

  public Integer value;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 8:
          this.value = input.readInt32();
          break;
      }
    }
  }

  /**
   * Leaves value null, so nothing is written until it is set; -1 marks the cached size as stale.
   */
  public Code() {
    this.value = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.value != null) {
      output.writeInt32(1, this.value.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.value != null) {
      computedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.value.intValue());
    }
    return computedSize;
  }
}

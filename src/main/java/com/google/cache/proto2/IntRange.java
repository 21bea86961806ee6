/*
 * Holds an optional int min and max as a protobuf nano message, under fields 1 and 2 as varints,
 * with writeTo and computeSerializedSize kept in step with mergeFrom. Nothing here requires min to
 * be at most max, and either may be absent.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class IntRange extends ExtendableMessageNano {
  public Integer min = null;
  public Integer max = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          min = input.i();
          continue;
        case 16:
          max = input.i();
          continue;
        // Other tags go to storeUnknownField; a false result ends parsing.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  /**
   * cachedSize of -1 marks the size as not yet computed.
   */
  public IntRange() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (min != null) {
      output.c(1, min);
    }
    if (max != null) {
      output.c(2, max);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (min != null) {
      size += CodedOutputByteBufferNano.g(1, min);
    }
    if (max != null) {
      size += CodedOutputByteBufferNano.g(2, max);
    }
    return size;
  }
}

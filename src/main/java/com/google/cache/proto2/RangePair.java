/*
 * Combines two IntRange messages under fields 1 and 2 with an inclusive flag under field 3 and an
 * int step under field 4 as a protobuf nano message. mergeFrom creates the nested ranges or merges
 * into them. writeTo emits the non-null members in field order, followed by stored unknown fields.
 * computeSerializedSize counts the same bytes, so the message can be nested or framed correctly.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class RangePair extends ExtendableMessageNano {
  public IntRange start = null;
  public IntRange end = null;
  public Boolean inclusive = null;
  public Integer step = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // start is created only when null, so repeated field-1 data merges member by member: a
        // later min replaces an earlier one, while a max that is absent the second time keeps its
        // old value.
        case 10:
          if (start == null) {
            start = new IntRange();
          }
          input.readMessage(start);
          continue;
        case 18:
          if (end == null) {
            end = new IntRange();
          }
          input.readMessage(end);
          continue;
        case 24:
          inclusive = input.d();
          continue;
        // Tag 32 is field 4 as a varint; any int, including 0 or a negative one, is taken as step.
        case 32:
          step = input.i();
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public RangePair() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (start != null) {
      output.a(1, start);
    }
    if (end != null) {
      output.a(2, end);
    }
    if (inclusive != null) {
      output.writeBool(3, inclusive);
    }
    if (step != null) {
      output.c(4, step);
    }
    super.writeTo(output);
  }

  /**
   * Each branch mirrors one in writeTo; the base class's size covers stored unknown fields.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (start != null) {
      size += CodedOutputByteBufferNano.b(1, start);
    }
    if (end != null) {
      size += CodedOutputByteBufferNano.b(2, end);
    }
    if (inclusive != null) {
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (step != null) {
      size += CodedOutputByteBufferNano.g(4, step);
    }
    return size;
  }
}

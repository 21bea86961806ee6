/*
 * Combines an optional Range2 and an optional Size as nested protobuf messages in fields 1 and 2.
 * mergeFrom hands each embedded message to that type's own parsing. writeTo and
 * computeSerializedSize pass each present message on whole, so the nested types decide their own
 * content.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Pair2 extends ExtendableMessageNano {
  public Range2 first = null;
  public Size second = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10 and 18 are fields 1 and 2, length-delimited. An existing nested message is
        // reused, so repeated occurrences merge rather than replace.
        case 10: {
          if (first == null) first = new Range2();
          input.a(first);
          break;
        }
        case 18: {
          if (second == null) second = new Size();
          input.a(second);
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

  public Pair2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (first != null) {
      output.a(1, first);
    }
    if (second != null) {
      output.a(2, second);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (first != null) {
      size += CodedOutputByteBufferNano.b(1, first);
    }
    if (second != null) {
      size += CodedOutputByteBufferNano.b(2, second);
    }
    return size;
  }
}

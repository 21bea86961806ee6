/*
 * Pairs a nested ConfigMessage under field 1 with a selected flag under field 2 as a protobuf nano
 * message. mergeFrom reads both, writeTo emits whichever members are non-null, and
 * computeSerializedSize counts the same bytes.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class OptionSetting extends ExtendableMessageNano {
  public ConfigMessage option = null;
  public Boolean selected = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // The ConfigMessage is created only when option is null, so a second field-1 occurrence
        // merges into the existing instance instead of replacing it.
        case 10:
          if (option == null) {
            option = new ConfigMessage();
          }
          input.readMessage(option);
          continue;
        case 16:
          selected = input.d();
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public OptionSetting() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (option != null) {
      output.a(1, option);
    }
    if (selected != null) {
      output.writeBool(2, selected);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (option != null) {
      size += CodedOutputByteBufferNano.b(1, option);
    }
    if (selected != null) {
      // The +1 is the bool's single payload byte.
      size += CodedOutputByteBufferNano.c(2) + 1;
    }
    return size;
  }
}

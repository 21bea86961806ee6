/*
 * Message with two optional booleans, enabled (field 1) and visible (field 2), each left null when
 * absent so that an unset flag differs from false and is omitted from output.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Flags extends ExtendableMessageNano {
  public Boolean enabled;
  public Boolean visible;

  public Flags() {
    this.enabled = null;
    this.visible = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.enabled != null) {
      this.enabled.booleanValue();
      // A bool takes one varint byte after its tag, whatever its value; for field 1 or 2 the tag
      // is also one byte, so each set flag adds 2.
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (this.visible != null) {
      this.visible.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // 8 is field 1 and 16 is field 2, both of varint wire type; a later occurrence of either
      // replaces the earlier value.
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.enabled = Boolean.valueOf(input.readBool());
          break;
        case 16:
          this.visible = Boolean.valueOf(input.readBool());
          break;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.enabled != null) {
      output.writeBool(1, this.enabled.booleanValue());
    }
    if (this.visible != null) {
      output.writeBool(2, this.visible.booleanValue());
    }
    super.writeTo(output);
  }
}

/*
 * Models a protobuf nano message with three booleans, fields 1 to 3, and parses, writes, sizes and
 * compares it. Only true flags are written, so a flag missing from the input reads back as false.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StateFlags extends MessageNano {
  public boolean active = false;
  public boolean visible = false;
  public boolean locked = false;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.a();
      // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type (field times 8 plus 0).
      switch (tag) {
        case 0:
          return this;
        case 8:
          active = protoInput.d();
          break;
        case 16:
          visible = protoInput.d();
          break;
        case 24:
          locked = protoInput.d();
          break;
        default:
          if (!WireFormatNano.a(protoInput, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public StateFlags() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StateFlags)) {
      return false;
    }
    StateFlags stateFlags = (StateFlags) obj;
    if (active != stateFlags.active) {
      return false;
    }
    if (visible != stateFlags.visible) {
      return false;
    }
    return locked == stateFlags.locked;
  }

  @Override
  public final int hashCode() {
    // Each flag adds 1231 if true and 1237 if false, as Boolean.hashCode does, folded with 31 from
    // 527.
    return ((((active ? 1231 : 1237) + 527) * 31) + (visible ? 1231 : 1237)) * 31
        + (locked ? 1231 : 1237);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protoOutput) {
    if (active) {
      protoOutput.a(1, active);
    }
    if (visible) {
      protoOutput.a(2, visible);
    }
    if (locked) {
      protoOutput.a(3, locked);
    }
    super.writeTo(protoOutput);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    // Each true flag adds its tag size plus one byte for the value. With all three true, the total
    // is c(1) + c(2) + c(3) + 3 on top of the superclass size.
    if (active) {
      computeSerializedSize += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (visible) {
      computeSerializedSize += CodedOutputByteBufferNano.c(2) + 1;
    }
    return locked ? computeSerializedSize + (CodedOutputByteBufferNano.c(3) + 1) : computeSerializedSize;
  }
}

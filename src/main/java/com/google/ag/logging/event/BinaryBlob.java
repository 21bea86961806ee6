/*
 * Holds a protobuf nano message made of four byte-array fields and one 64-bit integer. It can
 * parse the message, write it out, size it and compare it by value. mergeFrom overwrites a field
 * each time that field's tag appears. writeTo leaves out any field still equal to its default, and
 * computeSerializedSize tests exactly the same conditions so that its total agrees with what
 * writeTo emits. parseFrom creates a new instance and merges the whole byte array into it.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.util.Arrays;

public final class BinaryBlob extends MessageNano {
  /**
   * The four array fields start as the shared WireFormatNano.h array. writeTo and
   * computeSerializedSize compare against it with Arrays.equals, which checks contents, so a
   * different array with equal contents is also left out.
   */
  public byte[] key = WireFormatNano.h;
  public byte[] value = WireFormatNano.h;
  public byte[] iv = WireFormatNano.h;
  public byte[] tag = WireFormatNano.h;
  /**
   * A sequence of 0 counts as unset and is never written, so an input that leaves field 5 out
   * parses to the same object as one that sends 0.
   */
  public long sequence = 0;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int fieldTag = protoInput.a();
      // Case values are protobuf tags, computed as field number times 8 plus wire type. For
      // example, 10 = 1*8+2 is field 1 length-delimited and 40 = 5*8+0 is field 5 varint, matching
      // the field numbers used in writeTo.
      switch (fieldTag) {
        case 0:
          return this;
        case 10:
          key = protoInput.f();
          break;
        case 18:
          value = protoInput.f();
          break;
        case 26:
          iv = protoInput.f();
          break;
        case 34:
          tag = protoInput.f();
          break;
        case 40:
          sequence = protoInput.j();
          break;
        // Any tag not listed goes to WireFormatNano.a, and parsing stops early as soon as that
        // call returns false.
        default:
          if (!WireFormatNano.a(protoInput, fieldTag)) {
            return this;
          }
          break;
      }
    }
  }

  public BinaryBlob() {
    // A cachedSize of -1 marks the serialized size as not yet computed, which is the protobuf nano
    // convention.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BinaryBlob)) {
      return false;
    }
    BinaryBlob binaryBlob = (BinaryBlob) obj;
    if (!Arrays.equals(key, binaryBlob.key)) {
      return false;
    }
    if (!Arrays.equals(value, binaryBlob.value)) {
      return false;
    }
    if (!Arrays.equals(iv, binaryBlob.iv)) {
      return false;
    }
    if (!Arrays.equals(tag, binaryBlob.tag)) {
      return false;
    }
    return sequence == binaryBlob.sequence;
  }

  @Override
  public final int hashCode() {
    // Starts from 527 (17 * 31) and multiplies by 31 before adding each next field, in the same
    // field order that equals uses. The long is folded as (int)(sequence ^ (sequence >>> 32)), the
    // same as Long.hashCode.
    return ((((((((Arrays.hashCode(key) + 527) * 31) + Arrays.hashCode(value)) * 31)
                + Arrays.hashCode(iv))
                * 31)
            + Arrays.hashCode(tag))
            * 31)
        + ((int) (sequence ^ (sequence >>> 32)));
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protoOutput) {
    if (!Arrays.equals(key, WireFormatNano.h)) {
      protoOutput.a(1, key);
    }
    if (!Arrays.equals(value, WireFormatNano.h)) {
      protoOutput.a(2, value);
    }
    if (!Arrays.equals(iv, WireFormatNano.h)) {
      protoOutput.a(3, iv);
    }
    if (!Arrays.equals(tag, WireFormatNano.h)) {
      protoOutput.a(4, tag);
    }
    if (sequence != 0) {
      protoOutput.b(5, sequence);
    }
    super.writeTo(protoOutput);
  }

  @Override
  protected final int computeSerializedSize() {
    // Each field that is present adds its size on top of the superclass size, so the skip tests
    // here must stay in step with writeTo.
    int computeSerializedSize = super.computeSerializedSize();
    if (!Arrays.equals(key, WireFormatNano.h)) {
      computeSerializedSize += CodedOutputByteBufferNano.b(1, key);
    }
    if (!Arrays.equals(value, WireFormatNano.h)) {
      computeSerializedSize += CodedOutputByteBufferNano.b(2, value);
    }
    if (!Arrays.equals(iv, WireFormatNano.h)) {
      computeSerializedSize += CodedOutputByteBufferNano.b(3, iv);
    }
    if (!Arrays.equals(tag, WireFormatNano.h)) {
      computeSerializedSize += CodedOutputByteBufferNano.b(4, tag);
    }
    return sequence != 0 ? computeSerializedSize + CodedOutputByteBufferNano.f(5, sequence) : computeSerializedSize;
  }

  /**
   * Returns a new instance, so nothing carries over between calls.
   */
  public static BinaryBlob parseFrom(byte[] val) {
    return MessageNano.mergeFrom(new BinaryBlob(), val);
  }
}

package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Point in time of a wallet object: a (milliseconds since the epoch).
 */
public final class d_2 extends MessageNano {
  private static volatile d_2[] emptyArrayCache;
  public long a;

  public d_2() {
    this.a = 0L;
    this.cachedSize = -1;
  }

  /**
   * Made once under the shared lock. The second null check stops two threads from each making one.
   */
  public static d_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new d_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static d_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new d_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Equality compares serialized bytes. A zero field is not written, so a set to 0 equals an
    // absent field.
    return other == this || (other instanceof d_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((d_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Zero is the default and is left off the wire, so an empty message is 0 bytes.
    if (this.a != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != 0L) {
      output.writeInt64(1, this.a);
    }
    super.writeTo(output);
  }

  @Override
  public final d_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint: (1 << 3) | 0.
        case 8:
          this.a = input.readInt64();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

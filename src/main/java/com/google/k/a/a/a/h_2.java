package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Time interval of a wallet object: a (start), b (end).
 */
public final class h_2 extends MessageNano {
  private static volatile h_2[] emptyArrayCache;
  /**
   * Null means absent, and a null field is never written.
   */
  public d_2 a;
  public d_2 b;

  public h_2() {
    this.a = null;
    this.b = null;
    this.cachedSize = -1;
  }

  /**
   * Made once under the shared lock. The second null check stops two threads from each making one.
   */
  public static h_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new h_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static h_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new h_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Equality compares serialized bytes, so fields left at their defaults and absent fields
    // compare equal.
    return other == this || (other instanceof h_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((h_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null) {
      output.writeMessage(1, this.a);
    }
    if (this.b != null) {
      output.writeMessage(2, this.b);
    }
    super.writeTo(output);
  }

  @Override
  public final h_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited: (1 << 3) | 2. Tag 18 is field 2.
        case 10:
          // A field that occurs again merges into the existing value rather than replacing it.
          if (this.a == null) {
            this.a = new d_2();
          }
          input.readMessage(this.a);
          break;
        case 18:
          if (this.b == null) {
            this.b = new d_2();
          }
          input.readMessage(this.b);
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

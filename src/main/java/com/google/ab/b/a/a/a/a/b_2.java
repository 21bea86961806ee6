package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * The merchant's record that the merchant store keeps and requests carry; its fields are neither
 * read nor set here, so it is handed on as it came.
 */
public final class b_2 extends MessageNano {
  private static volatile b_2[] emptyArrayCache;

  public b_2() {
    this.cachedSize = -1;
  }

  public static b_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new b_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static b_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new b_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof b_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((b_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    return super.computeSerializedSize();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    super.writeTo(output);
  }

  @Override
  public final b_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

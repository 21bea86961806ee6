package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Offer wallet object: a (common object).
 */
public final class p extends MessageNano {
  private static volatile p[] emptyArrayCache;
  /**
   * Null means absent, and it is then neither sized nor written.
   */
  public ac a;

  public p() {
    this.a = null;
    this.cachedSize = -1;
  }

  public static p[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new p[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static p parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new p(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof p
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((p) other)));
  }

  @Override
  public final int hashCode() {
    // Serializes the message, including a, on every call.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Must match the writeTo condition so the cached size equals what is written.
    if (this.a != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null) {
      output.writeMessage(1, this.a);
    }
    super.writeTo(output);
  }

  @Override
  public final p mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 length-delimited. A repeated occurrence merges into the existing a
        // instead of replacing it.
        case 10:
          if (this.a == null) {
            this.a = new ac();
          }
          input.readMessage(this.a);
          break;
        default:
          // Unknown fields are skipped and lost. False ends the read at an end-group tag.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

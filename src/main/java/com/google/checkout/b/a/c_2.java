package com.google.checkout.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Answer envelope of the payments server: c (server details), d (wallet error).
 */
public final class c_2 extends MessageNano {
  private static volatile c_2[] emptyArrayCache;
  /**
   * c and d are fields 3 and 4. Null means the field is absent, and then nothing is written for
   * it.
   */
  public b_2 c;
  public com.google.checkout.inapp.wire.ResponseEnvelope d;

  public c_2() {
    this.c = null;
    this.d = null;
    this.cachedSize = -1;
  }

  public static c_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new c_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static c_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new c_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Comparison goes through the encoding, so a null field and an empty nested message differ:
    // the empty one still writes a tag and a zero length.
    return other == this || (other instanceof c_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((c_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // The size must match what writeTo emits, field for field, because the cached size is used
    // when this message is nested in another.
    if (this.c != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.c);
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.c != null) {
      output.writeMessage(3, this.c);
    }
    if (this.d != null) {
      output.writeMessage(4, this.d);
    }
    super.writeTo(output);
  }

  @Override
  public final c_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // 26 is (3 << 3) | 2 and 34 is (4 << 3) | 2, both length-delimited nested messages.
      switch (tag) {
        case 0:
          return this;
        case 26:
          // A second occurrence of field 3 merges into the existing c instead of replacing it.
          // Later values overwrite earlier ones field by field.
          if (this.c == null) {
            this.c = new b_2();
          }
          input.readMessage(this.c);
          break;
        case 34:
          if (this.d == null) {
            this.d = new com.google.checkout.inapp.wire.ResponseEnvelope();
          }
          input.readMessage(this.d);
          break;
        default:
          // Unknown tags are skipped without being stored. False means an end-group tag ended this
          // message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

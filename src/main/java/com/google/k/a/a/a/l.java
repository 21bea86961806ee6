package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Loyalty points balance, one of: a (label), b (points), c (amount), d (money with its unit).
 */
public final class l extends MessageNano {
  /**
   * Volatile so the double-checked locking in emptyArray publishes a fully built array.
   */
  private static volatile l[] emptyArrayCache;
  public String a;
  public int b;
  public double c;
  public n d;

  public l() {
    this.a = "";
    this.b = 0;
    this.c = 0.0;
    this.d = null;
    this.cachedSize = -1;
  }

  public static l[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new l[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static l parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new l(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof l
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((l) other)));
  }

  @Override
  public final int hashCode() {
    // Serializes the whole message on every call; fields at their defaults add no bytes.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Each condition must match writeTo, or a nested copy's length prefix disagrees with its
    // bytes.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
    }
    if (this.c != 0.0) {
      // A double takes eight bytes after its one-byte tag.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
    }
    if (this.d != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, this.d);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    if (this.b != 0) {
      output.writeInt32(2, this.b);
    }
    if (this.c != 0.0) {
      output.writeDouble(3, this.c);
    }
    if (this.d != null) {
      output.writeMessage(4, this.d);
    }
    super.writeTo(output);
  }

  @Override
  public final l mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 marks the end of input. Other tags are field×8 + wire type, e.g. 25 = 3×8+1 for
        // the fixed64 double.
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        case 16:
          this.b = input.readInt32();
          break;
        case 25:
          this.c = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
        case 34:
          // A repeated field 4 merges into the existing d rather than replacing it.
          if (this.d == null) {
            this.d = new n();
          }
          input.readMessage(this.d);
          break;
        default:
          // Unknown fields are skipped and dropped, so they are lost on rewrite. False means an
          // end-group tag.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

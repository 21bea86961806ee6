package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Loyalty points: a (label), b (balance), c (description), d (valid interval).
 */
public final class k extends MessageNano {
  private static volatile k[] emptyArrayCache;
  public String a;
  public l b;
  public String c;
  public h_2 d;

  public k() {
    this.a = "";
    this.b = null;
    this.c = "";
    this.d = null;
    this.cachedSize = -1;
  }

  /**
   * Made once under the shared lock. The second null check stops two threads from each making one.
   */
  public static k[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new k[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static k parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new k(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Equality compares serialized bytes, so an empty string and null compare equal.
    return other == this || (other instanceof k
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((k) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty or null string is left off the wire, so it reads back as "".
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.c);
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
    if (this.b != null) {
      output.writeMessage(2, this.b);
    }
    if (this.c != null && !this.c.equals("")) {
      output.writeString(3, this.c);
    }
    if (this.d != null) {
      output.writeMessage(4, this.d);
    }
    super.writeTo(output);
  }

  @Override
  public final k mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited: (n << 3) | 2.
        case 10:
          this.a = input.readString();
          break;
        case 18:
          // A message field that occurs again merges into the existing value, while a string field
          // is replaced.
          if (this.b == null) {
            this.b = new l();
          }
          input.readMessage(this.b);
          break;
        case 26:
          this.c = input.readString();
          break;
        case 34:
          if (this.d == null) {
            this.d = new h_2();
          }
          input.readMessage(this.d);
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

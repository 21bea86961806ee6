package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Loyalty wallet object: a (common object), b (program logo), c (account name), d (points).
 */
public final class j extends MessageNano {
  private static volatile j[] emptyArrayCache;
  public ac a;
  /**
   * The empty string is the default. Like null, it is never written.
   */
  public String b;
  public String c;
  public k d;

  public j() {
    this.a = null;
    this.b = "";
    this.c = "";
    this.d = null;
    this.cachedSize = -1;
  }

  /**
   * Made once under the shared lock. The second null check stops two threads from each making one.
   */
  public static j[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new j[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static j parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new j(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Equality compares serialized bytes, so an empty string and null compare equal.
    return other == this || (other instanceof j
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((j) other)));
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
    // An empty or null string is left off the wire, so it reads back as "".
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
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
    if (this.a != null) {
      output.writeMessage(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      output.writeString(2, this.b);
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
  public final j mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited: (n << 3) | 2.
        case 10:
          if (this.a == null) {
            this.a = new ac();
          }
          input.readMessage(this.a);
          break;
        // A string field that occurs again replaces the earlier value, while message fields merge
        // into theirs.
        case 18:
          this.b = input.readString();
          break;
        case 26:
          this.c = input.readString();
          break;
        case 34:
          if (this.d == null) {
            this.d = new k();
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

package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Locale of a request: a (country), b (language).
 */
public final class t extends MessageNano {
  private static volatile t[] emptyArrayCache;
  public String a;
  public String b;

  public t() {
    this.a = "";
    this.b = "";
    this.cachedSize = -1;
  }

  /**
   * One shared zero-length array, made on first use under the library's lock. Volatile lets other
   * threads see it once it is set.
   */
  public static t[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new t[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static t parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new t(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Compares serialized bytes, so "" and null in a field compare equal. Both sides are
    // serialized on every call.
    return other == this || (other instanceof t
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((t) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Fields holding "" are left off the wire, so a t with both fields empty serializes to zero
    // bytes.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      output.writeString(2, this.b);
    }
    super.writeTo(output);
  }

  @Override
  public final t mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        // Tag 18 is field 2 as a string; the last one read wins.
        case 18:
          this.b = input.readString();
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

package com.google.k.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Money of a wallet object: a (amount in micros), b (currency code).
 */
public final class n extends MessageNano {
  private static volatile n[] emptyArrayCache;
  public long a;
  public String b;

  public n() {
    this.a = 0L;
    this.b = "";
    this.cachedSize = -1;
  }

  public static n[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new n[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static n parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new n(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof n
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((n) other)));
  }

  @Override
  public final int hashCode() {
    // The bytes decide the hash, so an unset currency and an empty one hash alike.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A negative amount costs ten bytes, since int64 varints sign-extend.
    if (this.a != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(1, this.a);
    }
    // Null and empty are both left out, so both read back as an empty string.
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != 0L) {
      output.writeInt64(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      output.writeString(2, this.b);
    }
    super.writeTo(output);
  }

  @Override
  public final n mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 ends input. 8 is field 1 as a varint (1×8+0), and 18 is field 2 length-delimited
        // (2×8+2).
        case 0:
          return this;
        case 8:
          this.a = input.readInt64();
          break;
        case 18:
          this.b = input.readString();
          break;
        default:
          // Unknown fields are skipped, not kept. False means an end-group tag, which stops the
          // read.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

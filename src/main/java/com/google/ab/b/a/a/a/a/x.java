package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Country specification: a (country code).
 */
public final class x extends MessageNano {
  private static volatile x[] emptyArrayCache;
  public String a;

  public x() {
    this.a = "";
    this.cachedSize = -1;
  }

  /**
   * One shared zero-length array, made on first use. Volatile lets other threads see it once it is
   * set.
   */
  public static x[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new x[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static x parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new x(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // An x holding "" and a newly built x compare equal and hash alike, since neither writes
    // anything.
    return other == this || (other instanceof x
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((x) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty a is not written, so a default x serializes to zero bytes. Nested in u as field 14,
    // it still costs 2 bytes: tag 114 and a zero length.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    super.writeTo(output);
  }

  @Override
  public final x mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        default:
          // A false return, on an end-group tag, ends the read. Other unknown fields are skipped
          // and not kept.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

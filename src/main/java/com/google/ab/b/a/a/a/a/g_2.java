package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Create wallet objects request: c (loyalty objects), d (offers), e (gift cards).
 */
public final class g_2 extends MessageNano {
  /**
   * One shared zero-length array, made on first use under the library's lock. Volatile lets other
   * threads see it once it is set.
   */
  private static volatile g_2[] emptyArrayCache;
  public com.google.k.a.a.a.j[] c;
  public com.google.k.a.a.a.p[] d;
  public com.google.k.a.a.a.ae[] e;

  public g_2() {
    // The arrays start empty rather than null because every loop over c, d and e below has no null
    // check; setting one to null throws.
    this.c = com.google.k.a.a.a.j.emptyArray();
    this.d = com.google.k.a.a.a.p.emptyArray();
    this.e = com.google.k.a.a.a.ae.a();
    this.cachedSize = -1;
  }

  public static g_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new g_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static g_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new g_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    // Both sides are serialized on every call, so the cost grows with the message. Null array
    // elements are never written, so they do not count.
    return other == this || (other instanceof g_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((g_2) other)));
  }

  @Override
  public final int hashCode() {
    // Hashes the same bytes that equals compares, so equal messages always hash alike.
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    for (com.google.k.a.a.a.j value : this.c) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, value);
      }
    }
    for (com.google.k.a.a.a.p value : this.d) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, value);
      }
    }
    for (com.google.k.a.a.a.ae value : this.e) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, value);
      }
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Elements go out in array order. Null elements are skipped, so they are lost on a round trip.
    for (com.google.k.a.a.a.j value : this.c) {
      if (value != null) {
        output.writeMessage(3, value);
      }
    }
    for (com.google.k.a.a.a.p value : this.d) {
      if (value != null) {
        output.writeMessage(4, value);
      }
    }
    for (com.google.k.a.a.a.ae value : this.e) {
      if (value != null) {
        output.writeMessage(5, value);
      }
    }
    super.writeTo(output);
  }

  @Override
  public final g_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 26 is field 3, length-delimited (3 << 3 | 2). Each element read copies the array one
        // longer, which keeps wire order.
        case 26: {
          com.google.k.a.a.a.j value = new com.google.k.a.a.a.j();
          input.readMessage(value);
          com.google.k.a.a.a.j[] values = java.util.Arrays.copyOf(this.c, this.c.length + 1);
          values[values.length - 1] = value;
          this.c = values;
          break;
        }
        case 34: {
          com.google.k.a.a.a.p value = new com.google.k.a.a.a.p();
          input.readMessage(value);
          com.google.k.a.a.a.p[] values = java.util.Arrays.copyOf(this.d, this.d.length + 1);
          values[values.length - 1] = value;
          this.d = values;
          break;
        }
        case 42: {
          com.google.k.a.a.a.ae value = new com.google.k.a.a.a.ae();
          input.readMessage(value);
          com.google.k.a.a.a.ae[] values = java.util.Arrays.copyOf(this.e, this.e.length + 1);
          values[values.length - 1] = value;
          this.e = values;
          break;
        }
        // Tags with no case are skipped and not kept, so writing the message back drops them. A
        // false return, on an end-group tag, ends the read here.
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

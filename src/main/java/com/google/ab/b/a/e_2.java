package com.google.ab.b.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Cart: a (total price), b (currency code), c (line items).
 */
public final class e_2 extends MessageNano {
  private static volatile e_2[] emptyArrayCache;
  public String a;
  public String b;
  public f_2[] c;

  public e_2() {
    this.a = "";
    this.b = "";
    // c starts as the shared empty array, never null. The loops in computeSerializedSize and
    // writeTo iterate it without a null check.
    this.c = f_2.emptyArray();
    this.cachedSize = -1;
  }

  public static e_2[] emptyArray() {
    if (emptyArrayCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyArrayCache == null) {
          emptyArrayCache = new e_2[0];
        }
      }
    }
    return emptyArrayCache;
  }

  public static e_2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return MessageNano.mergeFrom(new e_2(), data);
  }

  /** Equal when of this class with the same fields (the same bytes on the wire). */
  @Override
  public final boolean equals(Object other) {
    return other == this || (other instanceof e_2
        && java.util.Arrays.equals(MessageNano.toByteArray(this), MessageNano.toByteArray((e_2) other)));
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(MessageNano.toByteArray(this));
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null && !this.b.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.b);
    }
    // Null items are skipped here and in writeTo alike, so the computed size matches the bytes
    // written.
    for (f_2 value : this.c) {
      if (value != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, value);
      }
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
    for (f_2 value : this.c) {
      if (value != null) {
        output.writeMessage(3, value);
      }
    }
    super.writeTo(output);
  }

  @Override
  public final e_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
        case 18:
          this.b = input.readString();
          break;
        // Tag 26 is field 3. Each occurrence appends one item, so items keep their wire order and
        // add to any already in c.
        case 26: {
          f_2 value = new f_2();
          input.readMessage(value);
          // The array grows by one per item, so n items cost n copies.
          f_2[] values = java.util.Arrays.copyOf(this.c, this.c.length + 1);
          values[values.length - 1] = value;
          this.c = values;
          break;
        }
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}
